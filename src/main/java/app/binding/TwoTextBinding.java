/*
 * Wraps a layout whose root is a MaterialTextView and exposes that one view under two fields,
 * rootView and rootText.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class TwoTextBinding implements ViewBinding {
  @NonNull
  public final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView rootText;

  public TwoTextBinding(@NonNull MaterialTextView rootView, @NonNull MaterialTextView rootText) {
    this.rootView = rootView;
    this.rootText = rootText;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootText is the root cast, not a child lookup, so both fields refer to the same view.
    // Setting text through either field changes the same widget.
    MaterialTextView rootText = (MaterialTextView) rootView;

    return new TwoTextBinding((MaterialTextView) rootView, rootText);
  }
}
