/*
 * Static setters that each store one dependency (analytics tracker, credential manager, messaging
 * service, user preferences) in the matching SettingFragment field, with no ordering between them.
 */
package setting.di;

import androidx.credentials.CredentialManager;

import com.garteren.android.base.common.notification.EvmeFirebaseMessagingService;
import com.garteren.android.base.presentation.scene.setting.SettingFragment;

import app.analytics2.AnalyticsTracker;
import app.registration.MainState;
import app.util4.UserPreferences;

/**
 * Holds no state; each setter only assigns, so a repeated call leaves the last value passed.
 */
public final class SettingFragmentFieldInjector {
   public static void injectAnalyticManager(SettingFragment fragment, AnalyticsTracker analyticManager) {
      fragment.analyticManager = analyticManager;
   }

   public static void injectCredentialManager(SettingFragment fragment, CredentialManager credentialManager) {
      fragment.credentialManager = credentialManager;
   }

   public static void injectFirebaseMessagingService(SettingFragment fragment, EvmeFirebaseMessagingService firebaseMessagingService) {
      fragment.firebaseMessagingService = firebaseMessagingService;
   }

   public static void injectIdentityUtil(SettingFragment fragment, UserPreferences identityUtil) {
      fragment.identityUtil = identityUtil;
   }

   public static void injectMainState(SettingFragment fragment, MainState mainState) {
   }
}
