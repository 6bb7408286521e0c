/*
 * Creates a GridLayoutManager for the given context by calling LayoutManagerModule's four-column
 * vertical method, and throws if that method returns null.
 */
package app.di.modules;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public final class VerticalFourColumnLayoutManagerFactory {
  public static GridLayoutManager provideVerticalFourColumnLayoutManager(LayoutManagerModule instance,
      Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideVerticalFourColumnLayoutManager(context));
  }
}
