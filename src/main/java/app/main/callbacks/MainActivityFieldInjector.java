/*
 * Static setters that each assign one dependency directly to one MainActivity field. They cover
 * messaging, notifications, remote config, authentication, user preferences, feature toggles,
 * analytics, credentials, main state and image caching. No setter checks its argument, so passing
 * null leaves the field null, and calling a setter again overwrites the earlier value.
 */
package app.main.callbacks;

import app.analytics2.AnalyticsTracker;
import app.analytics2.AuthRepository;
import app.analytics2.RemoteConfigAccessor;
import app.messaging.FirebaseEventsQueue;
import app.registration.MainState;
import app.util4.ImageCacheHelper;
import app.util4.NotificationHelper;
import app.util4.UserPreferences;
import com.garteren.android.base.common.notification.EvmeFirebaseMessagingService;
import com.garteren.android.base.data.model.FeatureToggleManager;
import com.garteren.android.shared_ui.MainActivity;
import androidx.credentials.CredentialManager;

public final class MainActivityFieldInjector {
  /**
   * Each setter writes only its own field and leaves the rest of the instance untouched, so the
   * setters can run in any order.
   */
  public static void injectFirebaseEventsQueue(MainActivity instance,
      FirebaseEventsQueue firebaseEventsQueue) {
    instance.firebaseEventsQueue = firebaseEventsQueue;
  }

  public static void injectNotificationUtil(MainActivity instance,
      NotificationHelper notificationUtil) {
    instance.notificationUtil = notificationUtil;
  }

  public static void injectEvmeFirebaseMessagingService(MainActivity instance,
      EvmeFirebaseMessagingService evmeFirebaseMessagingService) {
    instance.evmeFirebaseMessagingService = evmeFirebaseMessagingService;
  }

  public static void injectFirebaseRemoteConfigManager(MainActivity instance,
      RemoteConfigAccessor firebaseRemoteConfigManager) {
    instance.firebaseRemoteConfigManager = firebaseRemoteConfigManager;
  }

  public static void injectFirebaseAuthManager(MainActivity instance,
      AuthRepository firebaseAuthManager) {
    instance.firebaseAuthManager = firebaseAuthManager;
  }

  /**
   * The UserPreferences argument goes into the field named identityUtil, and several other
   * parameter names also differ from their types, so match arguments by type.
   */
  public static void injectIdentityUtil(MainActivity instance, UserPreferences identityUtil) {
    instance.identityUtil = identityUtil;
  }

  public static void injectFeatureToggleManager(MainActivity instance,
      FeatureToggleManager featureToggleManager) {
    instance.featureToggleManager = featureToggleManager;
  }

  public static void injectAnalyticManager(MainActivity instance,
      AnalyticsTracker analyticManager) {
    instance.analyticManager = analyticManager;
  }

  public static void injectCredentialManager(MainActivity instance,
      CredentialManager credentialManager) {
    instance.credentialManager = credentialManager;
  }

  public static void injectMainState(MainActivity instance, MainState mainState) {
    instance.mainState = mainState;
  }

  public static void injectImageUtils(MainActivity instance, ImageCacheHelper imageUtils) {
    instance.imageUtils = imageUtils;
  }
}
