/*
 * Static helpers that each copy one dependency onto a field of an existing booking detail
 * fragment, writing the field directly and returning nothing. The methods share no state and do
 * not depend on one another, so they can run in any order. Nothing here checks for null or
 * requires that every one be called. Because the fragment lives in another package, each assigned
 * field must be public.
 */
package app.bookingdetail;

import app.analytics2.AnalyticsTracker;

import app.analytics2.RemoteConfigAccessor;

import app.util4.UserPreferences;

import com.garteren.android.base.data.model.FeatureToggleManager;
import com.garteren.android.car_rental.presentation.scene.booking_detail.EvmeBookingDetailFragment;
import com.garteren.android.car_rental.presentation.scene.booking_detail.controller.CompletedBookingController;

public final class BookingDetailFragmentInjections {
  public static void injectFirebaseRemoteConfigManager(EvmeBookingDetailFragment instance,
      RemoteConfigAccessor firebaseRemoteConfigManager) {
    instance.firebaseRemoteConfigManager = firebaseRemoteConfigManager;
  }

  public static void injectIdentityUtil(EvmeBookingDetailFragment instance,
      UserPreferences identityUtil) {
    instance.identityUtil = identityUtil;
  }

  public static void injectMController(EvmeBookingDetailFragment instance,
      CompletedBookingController mController) {
    instance.mController = mController;
  }

  public static void injectFeatureToggleManager(EvmeBookingDetailFragment instance,
      FeatureToggleManager featureToggleManager) {
    instance.featureToggleManager = featureToggleManager;
  }

  public static void injectAnalyticManager(EvmeBookingDetailFragment instance,
      AnalyticsTracker analyticManager) {
    instance.analyticManager = analyticManager;
  }
}
