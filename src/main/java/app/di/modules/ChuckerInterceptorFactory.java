package app.di.modules;

import android.content.Context;

public final class ChuckerInterceptorFactory implements e30.a_2 {
  /**
   * Provides the module's o9.b_2 interceptor, which the HTTP client and API client factories take
   * as input.
   */
  public static o9.b_2 provideChuckerInterceptor(NetworkModule instance,
      Context appContext) {
    return yz.b_2.checkNotNullFromProvides(instance.provideChuckerInterceptor(appContext));
  }
}
