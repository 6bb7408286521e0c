/*
 * Static setters that write a remote-config accessor and user preferences straight into a
 * SelectNormalBookingCalendarFragment's fields; nothing is checked, so a null argument is stored
 * as given and any earlier value is replaced.
 */
package app.rental.calendar2;

import com.garteren.android.rental.presentation.scene.selectNormalBookingCalendar.SelectNormalBookingCalendarFragment;

import app.analytics2.RemoteConfigAccessor;
import app.util4.UserPreferences;

public final class SelectNormalBookingCalendarInjections {
  public static void injectFirebaseRemoteConfigManager(SelectNormalBookingCalendarFragment instance,
      RemoteConfigAccessor firebaseRemoteConfigManager) {
    instance.firebaseRemoteConfigManager = firebaseRemoteConfigManager;
  }

  public static void injectIdentityUtil(SelectNormalBookingCalendarFragment instance,
      UserPreferences identityUtil) {
    instance.identityUtil = identityUtil;
  }
}
