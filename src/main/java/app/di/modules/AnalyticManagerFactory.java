/*
 * Builds the AnalyticsTracker by passing the device utilities and application context to
 * AnalyticsModule, and throws if the module returns null.
 */
package app.di.modules;

import android.content.Context;

import app.analytics2.AnalyticsTracker;

import app.util4.DeviceUtils;

public final class AnalyticManagerFactory {
  public static AnalyticsTracker provideAnalyticManager(AnalyticsModule instance,
      DeviceUtils toolUtil, Context applicationContext) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAnalyticManager(toolUtil, applicationContext));
  }
}
