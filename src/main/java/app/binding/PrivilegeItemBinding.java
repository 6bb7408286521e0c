/*
 * Binds a privilege item with a ConstraintLayout root, an image and a text view. bind uses nested
 * null checks instead of a labeled block. The image is looked up first and the text only if the
 * image exists. id is updated before each lookup, so the throw at the end names whichever view was
 * missing.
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

/**
 * View binding for one buy-section privilege (item_buy_privilege): its image and its text.
 */
public final class PrivilegeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView privilegeImage;

  @NonNull
  public final MaterialTextView privilegeText;

  public PrivilegeItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView privilegeImage,
      @NonNull MaterialTextView privilegeText) {
    this.rootView = rootView;
    this.privilegeImage = privilegeImage;
    this.privilegeText = privilegeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivilegeItemBinding bind(@NonNull View rootView) {
    int id = R.id.home__buy_privilege_img;
    ImageView privilegeImage = ViewBindings.findChildViewById(rootView, id);
    if (privilegeImage != null) {
      id = R.id.home__buy_privilege_txt;
      MaterialTextView privilegeText = ViewBindings.findChildViewById(rootView, id);
      if (privilegeText != null) {
        return new PrivilegeItemBinding((ConstraintLayout) rootView, privilegeImage, privilegeText);
      }
    }
    // Reached when either lookup fails. Example: the image is found but the text is missing, which
    // leaves id at home__buy_privilege_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
