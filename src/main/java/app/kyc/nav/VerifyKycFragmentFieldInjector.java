/*
 * Static setters that each assign one dependency (analytics tracker, user preferences, main state)
 * to the matching VerifyKycFragment field. They keep no state and run independently of each other;
 * a setter that is never called leaves its field as it was.
 */
package app.kyc.nav;

import com.garteren.android.base.presentation.scene.customer.verifyKyc.VerifyKycFragment;

import app.analytics2.AnalyticsTracker;
import app.registration.MainState;
import app.util4.UserPreferences;

public final class VerifyKycFragmentFieldInjector {
   public static void injectAnalyticManager(VerifyKycFragment fragment, AnalyticsTracker analyticManager) {
      fragment.analyticManager = analyticManager;
   }

   public static void injectIdentityUtil(VerifyKycFragment fragment, UserPreferences identityUtil) {
      fragment.identityUtil = identityUtil;
   }

   public static void injectMainState(VerifyKycFragment fragment, MainState mainState) {
      fragment.mainState = mainState;
   }
}
