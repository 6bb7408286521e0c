package app.di.modules;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public final class VerticalFourColumnLayoutManagerFactory implements e30.a_2 {
  /**
   * Builds the module's four-column grid manager; like the other layout managers it belongs to one
   * RecyclerView.
   */
  public static GridLayoutManager provideVerticalFourColumnLayoutManager(LayoutManagerModule instance,
      Context context) {
    return yz.b_2.checkNotNullFromProvides(instance.provideVerticalFourColumnLayoutManager(context));
  }
}
