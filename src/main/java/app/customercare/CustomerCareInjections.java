/*
 * Static setters that inject an analytics tracker and a remote-config accessor into
 * CustomerCareFragment's fields. They assign directly without checks, so they must run before the
 * fragment uses either field.
 */
package app.customercare;

import app.analytics2.AnalyticsTracker;
import app.analytics2.RemoteConfigAccessor;

import com.garteren.android.base.presentation.scene.customerCare.CustomerCareFragment;

public final class CustomerCareInjections {

  public static void injectAnalyticManager(CustomerCareFragment instance, AnalyticsTracker analyticManager) {
    instance.analyticManager = analyticManager;
  }

  public static void injectRemoteConfigManager(CustomerCareFragment instance,
      RemoteConfigAccessor remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }
}
