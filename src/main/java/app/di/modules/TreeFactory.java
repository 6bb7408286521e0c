package app.di.modules;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class TreeFactory {
  /**
   * Combines a collector and a crash reporter into one Timber.Tree value.
   */
  public static timber.log.Timber.Tree provideTree(AppProvidersModule instance, app.cache.CacheConfig chuckerCollector,
      FirebaseCrashlytics crashlyticsTree) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideTree(chuckerCollector, crashlyticsTree));
  }
}
