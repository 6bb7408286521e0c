/*
 * Creates a GridLayoutManager for the given context by calling LayoutManagerModule's three-column
 * vertical method, and throws if that method returns null.
 */
package app.di.modules;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public final class VerticalThreeColumnLayoutManagerFactory {
  public static GridLayoutManager provideVerticalThreeColumnLayoutManager(
      LayoutManagerModule instance, Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideVerticalThreeColumnLayoutManager(context));
  }
}
