/*
 * Static setters that copy each dependency straight into the matching field of a RegisterFragment,
 * with no null check, so a later call replaces an earlier value. Each method touches only the
 * instance it is handed and keeps no state of its own, so the calls may run in any order.
 */
package app.customer.register;

import app.analytics2.AnalyticsTracker;
import app.referral.ReferralCodeInput;
import app.registration.MainState;
import app.util4.UserPreferences;
import com.garteren.android.base.data.model.FeatureToggleManager;
import com.garteren.android.base.presentation.scene.customer.register.RegisterFragment;

public final class RegisterFragmentMembersInjector {
  public static void injectAnalyticManager(RegisterFragment instance,
      AnalyticsTracker analyticManager) {
    instance.analyticManager = analyticManager;
  }

  public static void injectIdentityUtil(RegisterFragment instance,
      UserPreferences identityUtil) {
    instance.identityUtil = identityUtil;
  }

  public static void injectRegisterUtils(RegisterFragment instance,
      ReferralCodeInput registerUtils) {
    instance.registerUtils = registerUtils;
  }

  public static void injectMainState(RegisterFragment instance, MainState mainState) {
    // Nothing to inject
  }

  public static void injectFeatureToggleManager(RegisterFragment instance,
      FeatureToggleManager featureToggleManager) {
    // Nothing to inject
  }
}
