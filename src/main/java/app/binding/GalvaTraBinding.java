/*
 * Binds a card layout made of a background image, an icon, an inner ConstraintLayout container,
 * and title and subtitle labels. bind looks up the five children in a fixed order and returns once
 * all are found. Otherwise it throws a NullPointerException carrying the resource name of the
 * first ID that failed. Because every field is checked before the constructor runs, callers can
 * use the fields without null checks.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class GalvaTraBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatImageView backgroundImage;

  /**
   * container is a ConstraintLayout found among the root's descendants. It is a different view
   * from root, which bind takes directly from its argument.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialTextView subTitleText;

  @NonNull
  public final MaterialTextView titleText;

  public GalvaTraBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView iconImage, @NonNull AppCompatImageView backgroundImage,
      @NonNull ConstraintLayout container, @NonNull MaterialTextView subTitleText,
      @NonNull MaterialTextView titleText) {
    this.root = root;
    this.iconImage = iconImage;
    this.backgroundImage = backgroundImage;
    this.container = container;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static GalvaTraBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it still names the view that was not
    // found. For example, it holds text_view_package_rental_title when only the title is absent.
    missingId: {
      id = R.id.icon_package_rental;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.image_view_package_rental_background;
      AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.package_rental_container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.text_view_package_rental_sub_title;
      MaterialTextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.text_view_package_rental_title;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Passing a view of another type
      // fails here with ClassCastException.
      return new GalvaTraBinding((ConstraintLayout) rootView, iconImage, backgroundImage,
          container, subTitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
