/*
 * Binds a layout made of a single MaterialTextView, so the root and textView refer to the same
 * object and no child lookup is needed.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * View binding for a layout whose root is a single label text view.
 */
public final class ListItemTimeslotHeaderBinding implements ViewBinding {
  @NonNull
  public final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView textView;

  public ListItemTimeslotHeaderBinding(@NonNull MaterialTextView rootView, @NonNull MaterialTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTimeslotHeaderBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null argument at runtime, so this check gives a named
    // NullPointerException instead of one thrown later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout root is not a MaterialTextView, this cast throws ClassCastException.
    MaterialTextView textView = (MaterialTextView) rootView;

    return new ListItemTimeslotHeaderBinding(textView, textView);
  }
}
