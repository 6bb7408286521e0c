package app.di.modules;

import android.content.Context;

public final class ChuckerCollectorFactory implements e30.a_2 {
  /**
   * Provides the module's o9.a_2 value, built from the application context.
   */
  public static o9.a_2 provideChuckerCollector(AppProvidersModule instance,
      Context appContext) {
    return yz.b_2.checkNotNullFromProvides(instance.provideChuckerCollector(appContext));
  }
}
