package app.di.modules;

import app.logging.CrashReporter;

public final class TreeFactory implements e30.a_2 {
  /**
   * Combines a collector and a crash reporter into one e80.a_2.b_2 value.
   */
  public static e80.a_2.b_2 provideTree(AppProvidersModule instance, o9.a_2 chuckerCollector,
      CrashReporter crashlyticsTree) {
    return yz.b_2.checkNotNullFromProvides(instance.provideTree(chuckerCollector, crashlyticsTree));
  }
}
