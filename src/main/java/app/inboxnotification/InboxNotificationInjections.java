/*
 * Static helpers that each put one dependency into a field of an existing
 * InboxNotificationFragment. Four of the five helpers assign a field; the identity util helper
 * accepts its argument and changes nothing. The calls do not depend on one another, so their order
 * does not matter.
 */
package app.inboxnotification;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics2.AnalyticsTracker;
import javax.inject.Provider;
import app.util4.NotificationHelper;
import app.util4.UserPreferences;

import com.garteren.android.base.presentation.scene.inbox_notification.InboxNotificationFragment;
import com.garteren.android.base.presentation.scene.inbox_notification.controller.InboxNotificationController;

public final class InboxNotificationInjections {

  public static void injectIdentityUtil(
      InboxNotificationFragment fragment, UserPreferences identityUtil) {
    // The fragment does not keep the identity util.
  }

  public static void injectAnalyticManager(
      InboxNotificationFragment fragment, AnalyticsTracker analyticManager) {
    fragment.analyticManager = analyticManager;
  }

  public static void injectMController(
      InboxNotificationFragment fragment, InboxNotificationController mController) {
    fragment.mController = mController;
  }

  public static void injectNotificationUtil(
      InboxNotificationFragment fragment, NotificationHelper notificationUtil) {
    fragment.notificationUtil = notificationUtil;
  }

  public static void injectLinearLayoutManager(
      InboxNotificationFragment fragment, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    // The fragment holds the provider rather than a layout manager and calls get() when it needs
    // one.
    fragment.linearLayoutManager = linearLayoutManagerProvider;
  }
}
