/*
 * Wraps a header layout made of an icon and a label under a LinearLayoutCompat root; bind checks
 * that both children exist and reports the first one missing by its resource name.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class IconHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final MaterialTextView labelText;

  /**
   * Parameter order differs from the field order: the icon comes before the root, matching the
   * call in bind.
   */
  public IconHeaderBinding(@NonNull ImageView iconImage, @NonNull LinearLayoutCompat root,
      @NonNull MaterialTextView labelText) {
    this.root = root;
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static IconHeaderBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    LinearLayoutCompat root = (LinearLayoutCompat) rootView;

    // The root was cast before any lookup, so a root of the wrong type fails with
    // ClassCastException before any child is checked.
    int id;
    missingId: {
      id = R.id.iconHeaderIcon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.iconHeaderLabel;
      MaterialTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // Both children were found; the root reference is the same view that was passed in.
      return new IconHeaderBinding(iconImage, root, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
