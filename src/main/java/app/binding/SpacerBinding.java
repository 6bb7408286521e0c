/*
 * Wraps a layout made of one plain view and exposes that same view as both root and content. bind
 * accepts any View without a cast.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a layout that consists of a single plain view.
 */
public final class SpacerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View content;

  public SpacerBinding(@NonNull View rootView, @NonNull View content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SpacerBinding bind(@NonNull View rootView) {
    // This explicit check is needed because @NonNull is not enforced at runtime; without it, a
    // null would be stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SpacerBinding(rootView, rootView);
  }
}
