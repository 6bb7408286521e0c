/*
 * Binds a vehicle card layout rooted at a ConstraintLayout to typed fields for its two images,
 * fifteen MaterialTextViews, an inner MaterialCardView and a nested SimilarBadgeBinding. bind
 * looks up twenty children by id in a fixed order; the first one absent ends the search and is
 * reported by resource name in a NullPointerException. layoutDiscount is required but not kept,
 * and the badge view is wrapped in its own binding rather than stored directly. The constructor
 * only assigns what it is given, with every argument marked @NonNull.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VehicleCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * imageCar and imageCarPlaceholder are two separate ImageViews, both required; nothing here
   * decides which one is visible.
   */
  @NonNull
  public final ImageView imageCar;

  @NonNull
  public final ImageView imageCarPlaceholder;

  @NonNull
  public final MaterialTextView tvBrandName;

  @NonNull
  public final MaterialTextView tvPrice;

  @NonNull
  public final MaterialTextView tvPriceUnit;

  @NonNull
  public final MaterialTextView tvRangeTitle;

  @NonNull
  public final MaterialTextView tvRangeUnit;

  @NonNull
  public final MaterialTextView tvRangeValue;

  @NonNull
  public final MaterialTextView tvSeatTitle;

  @NonNull
  public final MaterialTextView tvSeatValue;

  @NonNull
  public final MaterialTextView tvSpeedTitle;

  @NonNull
  public final MaterialTextView tvSpeedUnit;

  @NonNull
  public final MaterialTextView tvSpeedValue;

  @NonNull
  public final MaterialTextView tvTotalLabel;

  @NonNull
  public final MaterialTextView tvTotalPrice;

  @NonNull
  public final MaterialTextView tvTotalPriceUnit;

  @NonNull
  public final MaterialTextView tvVehicleModelName;

  /**
   * Found by id vehicle_card_btn as a child, so it is a different view from root, which is a
   * ConstraintLayout rather than this card.
   */
  @NonNull
  public final MaterialCardView vehicleCardButton;

  /**
   * Wraps the child with id viewBadgeOrSimilar; that raw view is not stored as a field, so reach
   * it through badge.
   */
  @NonNull
  public final SimilarBadgeBinding badge;

  /**
   * Parameter order matches the field order and the argument order used in bind; adding a view
   * means changing all three together.
   */
  public VehicleCardBinding(@NonNull ConstraintLayout root, @NonNull ImageView imageCar,
      @NonNull ImageView imageCarPlaceholder, @NonNull MaterialTextView tvBrandName,
      @NonNull MaterialTextView tvPrice, @NonNull MaterialTextView tvPriceUnit,
      @NonNull MaterialTextView tvRangeTitle, @NonNull MaterialTextView tvRangeUnit,
      @NonNull MaterialTextView tvRangeValue, @NonNull MaterialTextView tvSeatTitle,
      @NonNull MaterialTextView tvSeatValue, @NonNull MaterialTextView tvSpeedTitle,
      @NonNull MaterialTextView tvSpeedUnit, @NonNull MaterialTextView tvSpeedValue,
      @NonNull MaterialTextView tvTotalLabel, @NonNull MaterialTextView tvTotalPrice,
      @NonNull MaterialTextView tvTotalPriceUnit, @NonNull MaterialTextView tvVehicleModelName,
      @NonNull MaterialCardView vehicleCardButton, @NonNull SimilarBadgeBinding badge) {
    // Stores each argument as given; no view is looked up or checked here, which is the job of
    // bind.
    this.root = root;
    this.imageCar = imageCar;
    this.imageCarPlaceholder = imageCarPlaceholder;
    this.tvBrandName = tvBrandName;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvRangeTitle = tvRangeTitle;
    this.tvRangeUnit = tvRangeUnit;
    this.tvRangeValue = tvRangeValue;
    this.tvSeatTitle = tvSeatTitle;
    this.tvSeatValue = tvSeatValue;
    this.tvSpeedTitle = tvSpeedTitle;
    this.tvSpeedUnit = tvSpeedUnit;
    this.tvSpeedValue = tvSpeedValue;
    this.tvTotalLabel = tvTotalLabel;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceUnit = tvTotalPriceUnit;
    this.tvVehicleModelName = tvVehicleModelName;
    this.vehicleCardButton = vehicleCardButton;
    this.badge = badge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outer ConstraintLayout, not vehicleCardButton.
    return root;
  }

  /**
   * Runs at most twenty lookups, each only after the one before succeeded; e.g. with tvSpeedUnit
   * absent, thirteen lookups run, id holds R.id.tvSpeedUnit and the seven after it are never
   * attempted.
   */
  @NonNull
  public static VehicleCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageCar;
      ImageView imageCar = ViewBindings.findChildViewById(rootView, id);
      if (imageCar == null) {
        break missingId;
      }

      id = R.id.imageCarPlaceholder;
      ImageView imageCarPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imageCarPlaceholder == null) {
        break missingId;
      }

      // Required only as a presence check: its reference is dropped once the block passes and no
      // field keeps it.
      id = R.id.layoutDiscount;
      LinearLayout layoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscount == null) {
        break missingId;
      }

      id = R.id.tvBrandName;
      MaterialTextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      MaterialTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceUnit;
      MaterialTextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tvRangeTitle;
      MaterialTextView tvRangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeTitle == null) {
        break missingId;
      }

      id = R.id.tvRangeUnit;
      MaterialTextView tvRangeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeUnit == null) {
        break missingId;
      }

      id = R.id.tvRangeValue;
      MaterialTextView tvRangeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeValue == null) {
        break missingId;
      }

      id = R.id.tvSeatTitle;
      MaterialTextView tvSeatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatTitle == null) {
        break missingId;
      }

      id = R.id.tvSeatValue;
      MaterialTextView tvSeatValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatValue == null) {
        break missingId;
      }

      id = R.id.tvSpeedTitle;
      MaterialTextView tvSpeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedTitle == null) {
        break missingId;
      }

      id = R.id.tvSpeedUnit;
      MaterialTextView tvSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUnit == null) {
        break missingId;
      }

      id = R.id.tvSpeedValue;
      MaterialTextView tvSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedValue == null) {
        break missingId;
      }

      id = R.id.tvTotalLabel;
      MaterialTextView tvTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      MaterialTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalPriceUnit;
      MaterialTextView tvTotalPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceUnit == null) {
        break missingId;
      }

      id = R.id.tvVehicleModelName;
      MaterialTextView tvVehicleModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleModelName == null) {
        break missingId;
      }

      // Unlike the other children, this one is typed as a MaterialCardView; a view with this id of
      // another class fails with ClassCastException at the assignment.
      id = R.id.vehicle_card_btn;
      MaterialCardView vehicleCardButton = ViewBindings.findChildViewById(rootView, id);
      if (vehicleCardButton == null) {
        break missingId;
      }

      id = R.id.viewBadgeOrSimilar;
      View viewBadgeOrSimilar = ViewBindings.findChildViewById(rootView, id);
      if (viewBadgeOrSimilar == null) {
        break missingId;
      }
      // Built after every other lookup has passed, so it exists only when all other children were
      // found; if it throws, that exception comes from SimilarBadgeBinding.bind instead of the
      // message below.
      SimilarBadgeBinding badge = SimilarBadgeBinding.bind(viewBadgeOrSimilar);

      // The root cast happens here, last, so a wrong root type is reported only after all twenty
      // children were found.
      return new VehicleCardBinding((ConstraintLayout) rootView, imageCar, imageCarPlaceholder,
          tvBrandName, tvPrice, tvPriceUnit, tvRangeTitle, tvRangeUnit, tvRangeValue, tvSeatTitle,
          tvSeatValue, tvSpeedTitle, tvSpeedUnit, tvSpeedValue, tvTotalLabel, tvTotalPrice,
          tvTotalPriceUnit, tvVehicleModelName, vehicleCardButton, badge);
    }
    // getResourceName gives the id's full "package:type/entry" name, so the message identifies the
    // child by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
