/*
 * Static setters that write user preferences, the analytics tracker and the remote-config accessor
 * straight into a MoreBookingDetailFragment's fields, replacing any earlier value and storing null
 * as given. Each call touches only the instance it receives.
 */
package app.injection.moreBookingDetail;

import app.analytics2.AnalyticsTracker;
import app.analytics2.RemoteConfigAccessor;
import app.util4.DeviceUtils;
import app.util4.UserPreferences;
import com.garteren.android.car_rental.presentation.scene.moreBookingDetail.MoreBookingDetailFragment;

public final class MoreBookingDetailFragmentMembersInjector {
  public static void injectIdentityUtil(MoreBookingDetailFragment instance,
      UserPreferences identityUtil) {
    instance.identityUtil = identityUtil;
  }

  public static void injectAnalyticManager(MoreBookingDetailFragment instance,
      AnalyticsTracker analyticManager) {
    instance.analyticManager = analyticManager;
  }

  public static void injectFirebaseRemoteConfigManager(MoreBookingDetailFragment instance,
      RemoteConfigAccessor firebaseRemoteConfigManager) {
    instance.firebaseRemoteConfigManager = firebaseRemoteConfigManager;
  }

  public static void injectToolUtil(MoreBookingDetailFragment instance, DeviceUtils toolUtil) {
    // Nothing to inject
  }
}
