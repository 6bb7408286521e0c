/*
 * Creates Epoxy's StickyHeaderLinearLayoutManager for the given context through
 * LayoutManagerModule. A null result throws NullPointerException instead of being passed on to the
 * caller.
 */
package app.di.modules;

import android.content.Context;

import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager;

public final class StickyHeaderLinearLayoutManagerFactory {
  public static StickyHeaderLinearLayoutManager provideStickyHeaderLinearLayoutManager(
      LayoutManagerModule instance, Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideStickyHeaderLinearLayoutManager(context));
  }
}
