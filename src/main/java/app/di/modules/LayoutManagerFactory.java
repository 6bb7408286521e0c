/*
 * Creates a RecyclerView LinearLayoutManager for the given context through LayoutManagerModule; if
 * the module returns null, NullPointerException is thrown.
 */
package app.di.modules;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class LayoutManagerFactory {
  public static LinearLayoutManager provideLayoutManager(LayoutManagerModule instance,
      Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideLayoutManager(context));
  }
}
