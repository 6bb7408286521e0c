/*
 * Binds the electric-vehicle charging station form layout to typed view references. The static
 * bind method looks up each required child of an inflated root by resource id. It then hands the
 * found views to the constructor, which stores them in public final fields. Callers obtain the
 * root first, call bind, and then read fields such as the four selector rows, the plate number
 * editor, the save and delete buttons and the toolbar. If any looked-up view is absent, bind
 * throws instead of returning a partly filled binding.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class EvChargingStationFormBinding implements ViewBinding {
  /**
   * The root passed to bind, after its cast to ConstraintLayout; getRoot returns this exact
   * instance.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each of the four selector rows (car brand, model, sub-model, province plate) is held as a
   * ConstraintLayout container plus a title, an input and an error MaterialTextView; these row
   * inputs are text views, not editors.
   */
  @NonNull
  public final ConstraintLayout carBrandButton;

  @NonNull
  public final MaterialTextView carBrandErrorText;

  @NonNull
  public final MaterialTextView carBrandInput;

  @NonNull
  public final MaterialTextView carBrandTitle;

  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final ConstraintLayout modelButton;

  @NonNull
  public final MaterialTextView modelErrorText;

  @NonNull
  public final MaterialTextView modelInput;

  @NonNull
  public final MaterialTextView modelTitle;

  @NonNull
  public final MaterialTextView plateNumberErrorText;

  /**
   * The plate number is the only entry field typed as EditText, so it is the only input here that
   * exposes editable text directly.
   */
  @NonNull
  public final EditText plateNumberInput;

  @NonNull
  public final MaterialTextView plateNumberTitle;

  @NonNull
  public final ConstraintLayout provincePlateButton;

  @NonNull
  public final MaterialTextView provincePlateErrorText;

  @NonNull
  public final MaterialTextView provincePlateInput;

  @NonNull
  public final MaterialTextView provincePlateTitle;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final ConstraintLayout subModelButton;

  @NonNull
  public final MaterialTextView subModelErrorText;

  @NonNull
  public final MaterialTextView subModelInput;

  @NonNull
  public final MaterialTextView subModelTitle;

  @NonNull
  public final EvmeToolbar toolbar;

  public EvChargingStationFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout carBrandButton, @NonNull MaterialTextView carBrandErrorText,
      @NonNull MaterialTextView carBrandInput, @NonNull MaterialTextView carBrandTitle,
      @NonNull MaterialButton deleteButton, @NonNull ConstraintLayout modelButton,
      @NonNull MaterialTextView modelErrorText, @NonNull MaterialTextView modelInput,
      @NonNull MaterialTextView modelTitle, @NonNull MaterialTextView plateNumberErrorText,
      @NonNull EditText plateNumberInput, @NonNull MaterialTextView plateNumberTitle,
      @NonNull ConstraintLayout provincePlateButton,
      @NonNull MaterialTextView provincePlateErrorText, @NonNull MaterialTextView provincePlateInput,
      @NonNull MaterialTextView provincePlateTitle, @NonNull MaterialButton saveButton,
      @NonNull ConstraintLayout subModelButton, @NonNull MaterialTextView subModelErrorText,
      @NonNull MaterialTextView subModelInput, @NonNull MaterialTextView subModelTitle,
      @NonNull EvmeToolbar toolbar) {
    this.rootView = rootView;
    this.carBrandButton = carBrandButton;
    this.carBrandErrorText = carBrandErrorText;
    this.carBrandInput = carBrandInput;
    this.carBrandTitle = carBrandTitle;
    this.deleteButton = deleteButton;
    this.modelButton = modelButton;
    this.modelErrorText = modelErrorText;
    this.modelInput = modelInput;
    this.modelTitle = modelTitle;
    this.plateNumberErrorText = plateNumberErrorText;
    this.plateNumberInput = plateNumberInput;
    this.plateNumberTitle = plateNumberTitle;
    this.provincePlateButton = provincePlateButton;
    this.provincePlateErrorText = provincePlateErrorText;
    this.provincePlateInput = provincePlateInput;
    this.provincePlateTitle = provincePlateTitle;
    this.saveButton = saveButton;
    this.subModelButton = subModelButton;
    this.subModelErrorText = subModelErrorText;
    this.subModelInput = subModelInput;
    this.subModelTitle = subModelTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root, so it is always the view bind was given.
    return rootView;
  }

  /**
   * Searches for each required id in a fixed order and builds the binding only when every lookup
   * succeeds. ViewBindings.findChildViewById inspects the root's descendants rather than rootView
   * itself, so an id placed on the root would not be found.
   */
  @NonNull
  public static EvChargingStationFormBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, landing on the
    // error path below; a full pass through every check ends in the return.
    missingId: {
      // containerBottom must exist but is not kept in a field; removing it from the layout still
      // makes bind throw even though no caller can read it.
      id = R.id.containerBottom;
      ConstraintLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.ev_charging_station__car_brand_btn;
      ConstraintLayout carBrandButton = ViewBindings.findChildViewById(rootView, id);
      if (carBrandButton == null) {
        break missingId;
      }

      id = R.id.ev_charging_station__car_brand_error_txt;
      MaterialTextView carBrandErrorText = ViewBindings.findChildViewById(rootView, id);
      if (carBrandErrorText == null) {
        break missingId;
      }

      id = R.id.ev_charging_station__car_brand_input;
      MaterialTextView carBrandInput = ViewBindings.findChildViewById(rootView, id);
      if (carBrandInput == null) {
        break missingId;
      }

      id = R.id.evChargingStationCarBrandTitle;
      MaterialTextView carBrandTitle = ViewBindings.findChildViewById(rootView, id);
      if (carBrandTitle == null) {
        break missingId;
      }

      id = R.id.ev_charging_station__delete_btn;
      MaterialButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.ev_charging_station__model_btn;
      ConstraintLayout modelButton = ViewBindings.findChildViewById(rootView, id);
      if (modelButton == null) {
        break missingId;
      }

      id = R.id.ev_charging_station__model_error_txt;
      MaterialTextView modelErrorText = ViewBindings.findChildViewById(rootView, id);
      if (modelErrorText == null) {
        break missingId;
      }

      id = R.id.ev_charging_station__model_input;
      MaterialTextView modelInput = ViewBindings.findChildViewById(rootView, id);
      if (modelInput == null) {
        break missingId;
      }

      id = R.id.evChargingStationModelTitle;
      MaterialTextView modelTitle = ViewBindings.findChildViewById(rootView, id);
      if (modelTitle == null) {
        break missingId;
      }

      id = R.id.ev_charging_station__plate_number_error_txt;
      MaterialTextView plateNumberErrorText = ViewBindings.findChildViewById(rootView, id);
      if (plateNumberErrorText == null) {
        break missingId;
      }

      id = R.id.ev_charging_station__plate_number_input;
      EditText plateNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (plateNumberInput == null) {
        break missingId;
      }

      id = R.id.evChargingStationPlateNumberTitle;
      MaterialTextView plateNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (plateNumberTitle == null) {
        break missingId;
      }

      id = R.id.ev_charging_station__province_plate_btn;
      ConstraintLayout provincePlateButton = ViewBindings.findChildViewById(rootView, id);
      if (provincePlateButton == null) {
        break missingId;
      }

      id = R.id.ev_charging_station__province_plate_error_txt;
      MaterialTextView provincePlateErrorText = ViewBindings.findChildViewById(rootView, id);
      if (provincePlateErrorText == null) {
        break missingId;
      }

      id = R.id.ev_charging_station__province_plate_input;
      MaterialTextView provincePlateInput = ViewBindings.findChildViewById(rootView, id);
      if (provincePlateInput == null) {
        break missingId;
      }

      id = R.id.evChargingStationProvincePlateTitle;
      MaterialTextView provincePlateTitle = ViewBindings.findChildViewById(rootView, id);
      if (provincePlateTitle == null) {
        break missingId;
      }

      id = R.id.ev_charging_station__save_btn;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.ev_charging_station__sub_model_btn;
      ConstraintLayout subModelButton = ViewBindings.findChildViewById(rootView, id);
      if (subModelButton == null) {
        break missingId;
      }

      id = R.id.ev_charging_station__sub_model_error_txt;
      MaterialTextView subModelErrorText = ViewBindings.findChildViewById(rootView, id);
      if (subModelErrorText == null) {
        break missingId;
      }

      id = R.id.ev_charging_station__sub_model_input;
      MaterialTextView subModelInput = ViewBindings.findChildViewById(rootView, id);
      if (subModelInput == null) {
        break missingId;
      }

      id = R.id.evChargingStationSubModelTitle;
      MaterialTextView subModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (subModelTitle == null) {
        break missingId;
      }

      // The four next-arrow image views are presence checks only: each must exist, but none is
      // passed to the constructor.
      id = R.id.imgNextCarBrand;
      ImageView imgNextCarBrand = ViewBindings.findChildViewById(rootView, id);
      if (imgNextCarBrand == null) {
        break missingId;
      }

      id = R.id.imgNextModel;
      ImageView imgNextModel = ViewBindings.findChildViewById(rootView, id);
      if (imgNextModel == null) {
        break missingId;
      }

      id = R.id.imgNextProvincePlate;
      ImageView imgNextProvincePlate = ViewBindings.findChildViewById(rootView, id);
      if (imgNextProvincePlate == null) {
        break missingId;
      }

      id = R.id.imgNextSubModel;
      ImageView imgNextSubModel = ViewBindings.findChildViewById(rootView, id);
      if (imgNextSubModel == null) {
        break missingId;
      }

      // This scroll view id comes from a different package's R class than the other ids; the view
      // must be present but is not stored.
      id = com.appsflyer.R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      EvmeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException after all lookups have passed.
      return new EvChargingStationFormBinding((ConstraintLayout) rootView, carBrandButton,
          carBrandErrorText, carBrandInput, carBrandTitle, deleteButton, modelButton,
          modelErrorText, modelInput, modelTitle, plateNumberErrorText, plateNumberInput,
          plateNumberTitle, provincePlateButton, provincePlateErrorText, provincePlateInput,
          provincePlateTitle, saveButton, subModelButton, subModelErrorText, subModelInput,
          subModelTitle, toolbar);
    }
    // Turns the id left in id into its full resource name. For example, if the model error text is
    // missing, every earlier check passed and id still holds
    // R.id.ev_charging_station__model_error_txt, so that name is reported and later views are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, so the failure points to the first missing view
    // rather than a bare null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
