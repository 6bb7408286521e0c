package app.di.modules;

import android.content.Context;

public final class ChuckerCollectorFactory {
  /**
   * Provides the module's app.cache.CacheConfig value, built from the application context.
   */
  public static app.cache.CacheConfig provideChuckerCollector(AppProvidersModule instance,
      Context appContext) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideChuckerCollector(appContext));
  }
}
