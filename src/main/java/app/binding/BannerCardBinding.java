/*
 * Gives typed access to a card layout whose root view is itself a MaterialCardView holding one
 * image with id imgBanner. bind checks for that image, then builds the binding; if the image is
 * absent it throws a NullPointerException naming the missing id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.pttplc.EVme.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BannerCardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final MaterialCardView bannerCard;

  public BannerCardBinding(@NonNull MaterialCardView root, @NonNull ImageView banner,
      @NonNull MaterialCardView bannerCard) {
    this.root = root;
    this.banner = banner;
    this.bannerCard = bannerCard;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static BannerCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgBanner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The card field is the root view itself, so root and bannerCard are the same object; the
      // cast throws ClassCastException if the root is another view type.
      MaterialCardView bannerCard = (MaterialCardView) rootView;

      return new BannerCardBinding((MaterialCardView) rootView, banner, bannerCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
