/*
 * Static setters that each write one dependency (analytics tracker, user preferences, main state)
 * straight into a KycOnBoardingFragment's field. They hold no state and do not depend on each
 * other, so they can run in any order; calling one twice leaves the last value.
 */
package app.kyc.nav;

import com.garteren.android.base.presentation.scene.customer.verifyKyc.KycOnBoardingFragment;

import app.analytics2.AnalyticsTracker;
import app.registration.MainState;
import app.util4.UserPreferences;

public final class KycOnBoardingFragmentFieldInjector {
   public static void injectAnalyticManager(KycOnBoardingFragment fragment, AnalyticsTracker analyticManager) {
      fragment.analyticManager = analyticManager;
   }

   public static void injectIdentityUtil(KycOnBoardingFragment fragment, UserPreferences identityUtil) {
      fragment.identityUtil = identityUtil;
   }

   public static void injectMainState(KycOnBoardingFragment fragment, MainState mainState) {
      fragment.mainState = mainState;
   }
}
