package app.di.modules;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class LayoutManagerFactory implements e30.a_2 {
  /**
   * Builds a LinearLayoutManager from the given context.
   */
  public static LinearLayoutManager provideLayoutManager(LayoutManagerModule instance,
      Context context) {
    return yz.b_2.checkNotNullFromProvides(instance.provideLayoutManager(context));
  }
}
