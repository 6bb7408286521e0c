/*
 * Returns the Android Handler supplied by AppProvidersModule and throws if the module yields null.
 */
package app.di.modules;

import android.os.Handler;

public final class EpoxyAsyncBackgroundHandlerFactory {
  public static Handler provideEpoxyAsyncBackgroundHandler(AppProvidersModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideEpoxyAsyncBackgroundHandler());
  }
}
