/*
 * Binds a vehicle information panel: brand and model names, title and value text pairs for range,
 * seats and top speed, a feature details text, and a nested badge binding. inflate creates the
 * layout, adds it to the parent if asked, and hands it to bind. bind checks sixteen child IDs in
 * order and throws NullPointerException naming the first absent one. Six of those children are
 * only checked for presence: a separator, four containers and the info container. The badge child
 * is turned into its own binding rather than stored as a view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class VehicleInformationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView featureDetailsButton;

  @NonNull
  public final MaterialTextView brandName;

  @NonNull
  public final MaterialTextView modelName;

  @NonNull
  public final MaterialTextView rangeTitle;

  @NonNull
  public final MaterialTextView rangeValue;

  @NonNull
  public final MaterialTextView seatTitle;

  @NonNull
  public final MaterialTextView seatValue;

  @NonNull
  public final MaterialTextView topSpeedTitle;

  @NonNull
  public final MaterialTextView topSpeedValue;

  /**
   * This field holds a nested binding, not a view. The badge's children are reached through its
   * fields.
   */
  @NonNull
  public final SimilarBadgeBinding badgeOrSimilar;

  public VehicleInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView featureDetailsButton, @NonNull MaterialTextView brandName,
      @NonNull MaterialTextView modelName, @NonNull MaterialTextView rangeTitle,
      @NonNull MaterialTextView rangeValue, @NonNull MaterialTextView seatTitle,
      @NonNull MaterialTextView seatValue, @NonNull MaterialTextView topSpeedTitle,
      @NonNull MaterialTextView topSpeedValue, @NonNull SimilarBadgeBinding badgeOrSimilar) {
    this.rootView = rootView;
    this.featureDetailsButton = featureDetailsButton;
    this.brandName = brandName;
    this.modelName = modelName;
    this.rangeTitle = rangeTitle;
    this.rangeValue = rangeValue;
    this.seatTitle = seatTitle;
    this.seatValue = seatValue;
    this.topSpeedTitle = topSpeedTitle;
    this.topSpeedValue = topSpeedValue;
    this.badgeOrSimilar = badgeOrSimilar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleInformationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated layout's own root, which bind needs.
    // Inflating with attach set to true would return the parent instead. The parent is still
    // passed so the root gets layout parameters suited to it.
    View root = inflater.inflate(R.layout.view_vehicle_information, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleInformationBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // This lookup and the four container lookups after it only gate success, and their results
      // are not kept.
      id = R.id.selbeTiaSeparator;
      View selbeTiaSeparator = ViewBindings.findChildViewById(rootView, id);
      if (selbeTiaSeparator == null) {
        break missingId;
      }

      id = R.id.carMainFeaturesContainer;
      LinearLayoutCompat carMainFeaturesContainer = ViewBindings.findChildViewById(rootView, id);
      if (carMainFeaturesContainer == null) {
        break missingId;
      }

      id = R.id.carRangeContainer;
      LinearLayoutCompat carRangeContainer = ViewBindings.findChildViewById(rootView, id);
      if (carRangeContainer == null) {
        break missingId;
      }

      id = R.id.carSeatContainer;
      LinearLayoutCompat carSeatContainer = ViewBindings.findChildViewById(rootView, id);
      if (carSeatContainer == null) {
        break missingId;
      }

      id = R.id.carSpeedContainer;
      LinearLayoutCompat carSpeedContainer = ViewBindings.findChildViewById(rootView, id);
      if (carSpeedContainer == null) {
        break missingId;
      }

      // From here on, each found text view is passed to the constructor in the same order as the
      // lookups, except the badge binding, which is built separately.
      id = R.id.feature_details_btn;
      MaterialTextView featureDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (featureDetailsButton == null) {
        break missingId;
      }

      id = R.id.tvBrandName;
      MaterialTextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.tvModelName;
      MaterialTextView modelName = ViewBindings.findChildViewById(rootView, id);
      if (modelName == null) {
        break missingId;
      }

      id = R.id.tvRangeTitle;
      MaterialTextView rangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (rangeTitle == null) {
        break missingId;
      }

      id = R.id.tvRangeValue;
      MaterialTextView rangeValue = ViewBindings.findChildViewById(rootView, id);
      if (rangeValue == null) {
        break missingId;
      }

      id = R.id.tvSeatTitle;
      MaterialTextView seatTitle = ViewBindings.findChildViewById(rootView, id);
      if (seatTitle == null) {
        break missingId;
      }

      id = R.id.tvSeatValue;
      MaterialTextView seatValue = ViewBindings.findChildViewById(rootView, id);
      if (seatValue == null) {
        break missingId;
      }

      id = R.id.tvTopSpeedTitle;
      MaterialTextView topSpeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (topSpeedTitle == null) {
        break missingId;
      }

      id = R.id.tvTopSpeedValue;
      MaterialTextView topSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (topSpeedValue == null) {
        break missingId;
      }

      // The badge child is fetched as a plain View because it is wrapped in a nested binding
      // rather than exposed directly.
      id = R.id.viewBadgeOrSimilar;
      View viewBadgeOrSimilar = ViewBindings.findChildViewById(rootView, id);
      if (viewBadgeOrSimilar == null) {
        break missingId;
      }
      // The nested bind runs on the badge view before the viewVehicleInfo lookup, so whatever it
      // does with the badge's own children happens before that last check.
      SimilarBadgeBinding badgeOrSimilar = SimilarBadgeBinding.bind(viewBadgeOrSimilar);

      // The info container is the final required child and is not stored. If every earlier lookup
      // and the nested bind succeed, its absence alone makes bind throw naming viewVehicleInfo.
      id = R.id.viewVehicleInfo;
      LinearLayout viewVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewVehicleInfo == null) {
        break missingId;
      }

      // The root cast comes after all sixteen checks, so missing children are reported before a
      // wrong root type would be.
      return new VehicleInformationBinding((ConstraintLayout) rootView, featureDetailsButton,
          brandName, modelName, rangeTitle, rangeValue, seatTitle, seatValue, topSpeedTitle,
          topSpeedValue, badgeOrSimilar);
    }
    // For example, if tvSeatValue is missing but everything before it exists, id is
    // R.id.tvSeatValue, the message names it, and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
