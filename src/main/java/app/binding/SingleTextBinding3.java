/*
 * Wraps a layout whose root is itself a MaterialTextView; bind does no child lookups and only
 * checks for null, then casts.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class SingleTextBinding3 implements ViewBinding {
  @NonNull
  public final MaterialTextView rootView;

  public SingleTextBinding3(@NonNull MaterialTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleTextBinding3 bind(@NonNull View rootView) {
    // This covers null passed despite the annotation. A non-null view of another class fails at
    // the cast instead, with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SingleTextBinding3((MaterialTextView) rootView);
  }
}
