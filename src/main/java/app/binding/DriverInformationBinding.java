/*
 * Binds the driver-information screen. bind walks the required children in a fixed order (button
 * card, next button, confirm checkbox, inner container, list, toolbar) and stops at the first
 * missing one with a NullPointerException naming its ID. Only four of the found children are kept;
 * the button card and the inner ConstraintLayout are looked up just to prove the layout has them.
 * The root is a BaseFrameOverlayPattern and is stored twice, as rootView and as container, so both
 * fields refer to the same object.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.BaseCheckboxToggle;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.google.android.material.button.MaterialButton;
import com.pttplc.EVme.R;

public final class DriverInformationBinding implements ViewBinding {
  @NonNull
  public final BaseFrameOverlayPattern rootView;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final BaseCheckboxToggle confirmCheckbox;

  /**
   * Same object as rootView; bind fills both from the one root view rather than from a child
   * lookup.
   */
  @NonNull
  public final BaseFrameOverlayPattern container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EvmeToolbar toolbar;

  public DriverInformationBinding(@NonNull BaseFrameOverlayPattern rootView,
      @NonNull MaterialButton nextButton, @NonNull BaseCheckboxToggle confirmCheckbox,
      @NonNull BaseFrameOverlayPattern container, @NonNull RecyclerView recyclerView,
      @NonNull EvmeToolbar toolbar) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.confirmCheckbox = confirmCheckbox;
    this.container = container;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public BaseFrameOverlayPattern getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverInformationBinding bind(@NonNull View rootView) {
    // Looked up only so that a layout without this card fails here; the reference is dropped after
    // the check.
    CardView buttonContainer = ViewBindings
        .findChildViewById(rootView, R.id.driver_information__button_container);
    if (buttonContainer == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.driver_information__button_container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    MaterialButton nextButton = ViewBindings
        .findChildViewById(rootView, R.id.driver_information_confirm__button_next);
    if (nextButton == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.driver_information_confirm__button_next);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    BaseCheckboxToggle confirmCheckbox = ViewBindings
        .findChildViewById(rootView, R.id.driver_information__confirm_checkbox);
    if (confirmCheckbox == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.driver_information__confirm_checkbox);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Like the card above, this is checked for presence and then discarded; it is not the source
    // of the container field.
    ConstraintLayout driverInformationContainer = ViewBindings
        .findChildViewById(rootView, R.id.driver_information__container);
    if (driverInformationContainer == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.driver_information__container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This cast runs before the recycler and toolbar are looked up, so a root of the wrong type
    // fails with ClassCastException even when later children are missing as well.
    BaseFrameOverlayPattern container = (BaseFrameOverlayPattern) rootView;

    RecyclerView recyclerView = ViewBindings
        .findChildViewById(rootView, R.id.driver_information__rec);
    if (recyclerView == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.driver_information__rec);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    EvmeToolbar toolbar = ViewBindings
        .findChildViewById(rootView, R.id.driver_information__toolbar);
    if (toolbar == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.driver_information__toolbar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The argument order must match the constructor: root, next button, checkbox, container,
    // recycler, toolbar.
    return new DriverInformationBinding((BaseFrameOverlayPattern) rootView, nextButton,
        confirmCheckbox, container, recyclerView, toolbar);
  }
}
