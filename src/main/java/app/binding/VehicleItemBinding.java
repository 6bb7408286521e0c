/*
 * Binds a vehicle row rooted at a ConstraintLayout, looking up the brand text, image, model text
 * and a nested badge view in order. It fails on the first one absent. The badge view is handed to
 * SimilarBadgeBinding.bind, so this binding holds a nested binding rather than the raw view.
 * Callers reach the badge's own views through badgeOrSimilar.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class VehicleItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView vehicleBrandText;

  @NonNull
  public final ImageView vehicleImage;

  @NonNull
  public final MaterialTextView vehicleModelText;

  @NonNull
  public final SimilarBadgeBinding badgeOrSimilar;

  public VehicleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView vehicleBrandText, @NonNull ImageView vehicleImage,
      @NonNull MaterialTextView vehicleModelText, @NonNull SimilarBadgeBinding badgeOrSimilar) {
    this.rootView = rootView;
    this.vehicleBrandText = vehicleBrandText;
    this.vehicleImage = vehicleImage;
    this.vehicleModelText = vehicleModelText;
    this.badgeOrSimilar = badgeOrSimilar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.vehicle_brand_txt;
      MaterialTextView vehicleBrandText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleBrandText == null) {
        break missingId;
      }

      id = R.id.vehicle_image;
      ImageView vehicleImage = ViewBindings.findChildViewById(rootView, id);
      if (vehicleImage == null) {
        break missingId;
      }

      id = R.id.vehicle_model_txt;
      MaterialTextView vehicleModelText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleModelText == null) {
        break missingId;
      }

      // Typed as plain View because this method only checks that the id is present. Any type
      // requirements on the nested view are left to SimilarBadgeBinding.bind.
      id = R.id.view_badge_or_similar;
      View viewBadgeOrSimilar = ViewBindings.findChildViewById(rootView, id);
      if (viewBadgeOrSimilar == null) {
        break missingId;
      }
      // This nested bind runs after the presence check. Whatever it throws for its own children
      // propagates unchanged; it is not reported with an id from this layout by the throw below.
      SimilarBadgeBinding badgeOrSimilar = SimilarBadgeBinding.bind(viewBadgeOrSimilar);

      return new VehicleItemBinding((ConstraintLayout) rootView, vehicleBrandText, vehicleImage,
          vehicleModelText, badgeOrSimilar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
