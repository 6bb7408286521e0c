package app.di.modules;

import android.content.Context;

public final class ChuckerInterceptorFactory {
  /**
   * Provides the module's app.cache.CacheInterceptor interceptor, which the HTTP client and API client factories take
   * as input.
   */
  public static app.cache.CacheInterceptor provideChuckerInterceptor(NetworkModule instance,
      Context appContext) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideChuckerInterceptor(appContext));
  }
}
