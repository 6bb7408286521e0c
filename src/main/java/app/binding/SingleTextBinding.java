/*
 * Wraps a layout that is a single MaterialTextView, exposing that view both as the root and as
 * titleTxt.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class SingleTextBinding implements ViewBinding {
  @NonNull
  public final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView titleTxt;

  public SingleTextBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView titleTxt) {
    this.rootView = rootView;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleTextBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast, since casting null succeeds, and would be
    // stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaterialTextView textView2 = (MaterialTextView) rootView;

    return new SingleTextBinding(textView2, textView2);
  }
}
