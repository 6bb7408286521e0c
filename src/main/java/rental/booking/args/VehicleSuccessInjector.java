/*
 * Static helpers that each write one dependency straight into a VehicleSuccessFragment field, with
 * no null check; they must run before the fragment reads analyticManager or identityUtil.
 */
package rental.booking.args;

import com.garteren.android.rental.presentation.scene.vehicleSuccess.VehicleSuccessFragment;

import app.analytics2.AnalyticsTracker;
import app.util4.UserPreferences;

public final class VehicleSuccessInjector {
  public static void injectAnalyticManager(final VehicleSuccessFragment instance, final AnalyticsTracker analyticManager) {
    instance.analyticManager = analyticManager;
  }

  public static void injectIdentityUtil(final VehicleSuccessFragment instance, final UserPreferences identityUtil) {
    instance.identityUtil = identityUtil;
  }
}
