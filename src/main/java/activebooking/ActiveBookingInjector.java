/*
 * Writes dependencies straight into package-visible fields of an ActiveBookingFragment, with one
 * static setter per field. Each setter only assigns, with no null check, so any value passed,
 * including null, replaces what the field held.
 */
package activebooking;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garteren.android.car_rental.presentation.scene.activeBooking.controller.ActiveBookingController;

import app.analytics2.RemoteConfigAccessor;
import app.util4.UserPreferences;

public final class ActiveBookingInjector {
  /**
   * Stores the Provider itself rather than a manager, so the fragment gets instances later by
   * calling get on it.
   */
  public static void injectLinearLayoutManager(
      ActiveBookingFragment instance,
      javax.inject.Provider<LinearLayoutManager> linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectFirebaseRemoteConfigManager(
      ActiveBookingFragment instance,
      RemoteConfigAccessor firebaseRemoteConfigManager) {
    instance.firebaseRemoteConfigManager = firebaseRemoteConfigManager;
  }

  public static void injectIdentityUtil(
      ActiveBookingFragment instance,
      UserPreferences identityUtil) {
    instance.identityUtil = identityUtil;
  }

  public static void injectMController(
      ActiveBookingFragment instance,
      ActiveBookingController mController) {
    instance.mController = mController;
  }
}
