/*
 * Static helpers that push each dependency of an InboxNotificationDetailFragment into the matching
 * fragment field. Each call stands alone, so an injector may run them in any order, and a repeated
 * call for the same field overwrites the earlier value. Five of the six helpers write a field; the
 * controller helper takes its argument and leaves the fragment untouched.
 */
package app.inboxnotification;

import app.analytics2.AnalyticsTracker;
import app.analytics2.RemoteConfigAccessor;
import app.util4.DeviceUtils;
import app.util4.UserPreferences;

import com.garteren.android.base.data.model.FeatureToggleManager;
import com.garteren.android.base.presentation.scene.inbox_notification.InboxNotificationDetailFragment;
import com.garteren.android.base.presentation.scene.inbox_notification.controller.InboxNotificationController;

public final class InboxNotificationDetailInjections {

  public static void injectMController(
      InboxNotificationDetailFragment fragment, InboxNotificationController mController) {
    // The fragment does not keep the controller.
  }

  public static void injectToolUtil(InboxNotificationDetailFragment fragment, DeviceUtils toolUtil) {
    fragment.toolUtil = toolUtil;
  }

  public static void injectIdentityUtil(
      InboxNotificationDetailFragment fragment, UserPreferences identityUtil) {
    fragment.identityUtil = identityUtil;
  }

  public static void injectAnalyticManager(
      InboxNotificationDetailFragment fragment, AnalyticsTracker analyticManager) {
    fragment.analyticManager = analyticManager;
  }

  public static void injectFirebaseRemoteConfigManager(
      InboxNotificationDetailFragment fragment, RemoteConfigAccessor firebaseRemoteConfigManager) {
    fragment.firebaseRemoteConfigManager = firebaseRemoteConfigManager;
  }

  /**
   * Null is stored as given, because nothing here checks any of these arguments.
   */
  public static void injectFeatureToggleManager(
      InboxNotificationDetailFragment fragment, FeatureToggleManager featureToggleManager) {
    fragment.featureToggleManager = featureToggleManager;
  }
}
