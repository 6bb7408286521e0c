/*
 * Wraps a layout made of one MaterialTextView in a ViewBinding. bind rejects a null root, casts
 * it, and passes that one view as both constructor arguments, so getRoot and contentText hand back
 * the same object.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for a section-title layout whose root is the only view; rootView and contentText are the
 * same MaterialTextView.
 */
public final class ListItemCarRentalFilterPackageSectionBinding implements ViewBinding {
  @NonNull
  public final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView contentText;

  public ListItemCarRentalFilterPackageSectionBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView contentText) {
    this.rootView = rootView;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCarRentalFilterPackageSectionBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail with the message "rootView" before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class throws ClassCastException here; there are no children to look
    // up.
    MaterialTextView contentText = (MaterialTextView) rootView;

    return new ListItemCarRentalFilterPackageSectionBinding(contentText, contentText);
  }
}
