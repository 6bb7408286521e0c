package app.di.modules;

import android.os.Handler;

public final class EpoxyAsyncBackgroundHandlerFactory implements e30.a_2 {
  /**
   * Provides the module's Handler; the result is not-null checked.
   */
  public static Handler provideEpoxyAsyncBackgroundHandler(AppProvidersModule instance) {
    return yz.b_2.checkNotNullFromProvides(instance.provideEpoxyAsyncBackgroundHandler());
  }
}
