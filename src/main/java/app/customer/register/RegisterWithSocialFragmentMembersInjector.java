/*
 * Field setters for RegisterWithSocialFragment: each static method writes one dependency
 * (analytics tracker, referral code input or AuthRepository) directly into the fragment, replacing
 * any earlier value and storing null as given.
 */
package app.customer.register;

import app.analytics2.AuthRepository;
import app.analytics2.AnalyticsTracker;
import app.referral.ReferralCodeInput;
import com.garteren.android.base.presentation.scene.customer.register.RegisterWithSocialFragment;

public final class RegisterWithSocialFragmentMembersInjector {
  public static void injectAnalyticManager(RegisterWithSocialFragment instance,
      AnalyticsTracker analyticManager) {
    instance.analyticManager = analyticManager;
  }

  public static void injectRegisterUtils(RegisterWithSocialFragment instance,
      ReferralCodeInput registerUtils) {
    instance.registerUtils = registerUtils;
  }

  public static void injectFirebaseAuthManager(RegisterWithSocialFragment instance,
      AuthRepository firebaseAuthManager) {
    instance.firebaseAuthManager = firebaseAuthManager;
  }
}
