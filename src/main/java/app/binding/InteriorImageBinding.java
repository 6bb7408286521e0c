/*
 * Binds a ConstraintLayout root that holds one required image child, exposed as interiorImage.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pttplc.EVme.R;

public final class InteriorImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView interiorImage;

  public InteriorImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView interiorImage) {
    this.rootView = rootView;
    this.interiorImage = interiorImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InteriorImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its id.
    int id;
    missingId: {
      // findChildViewById searches only the root's children and their descendants, so an id placed
      // on the root itself never matches.
      id = R.id.imInteriorImage;
      ImageView interiorImage = ViewBindings.findChildViewById(rootView, id);
      if (interiorImage == null) {
        break missingId;
      }

      // The cast follows the lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException only once the image has been found.
      return new InteriorImageBinding((ConstraintLayout) rootView, interiorImage);
    }
    // The only id that can reach this point is R.id.imInteriorImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
