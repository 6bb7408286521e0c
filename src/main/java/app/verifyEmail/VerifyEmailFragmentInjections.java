/*
 * Static helpers that each write one dependency straight onto a public field of an existing email
 * verification fragment. They share no state and can be called in any order. No argument is
 * checked for null.
 */
package app.verifyEmail;

import app.analytics2.AnalyticsTracker;

import app.registration.MainState;

import app.util4.UserPreferences;

import com.garteren.android.base.presentation.scene.customer.verifyEmail.VerifyEmailFragment;

public final class VerifyEmailFragmentInjections {
  public static void injectMainState(VerifyEmailFragment instance, MainState mainState) {
    instance.mainState = mainState;
  }

  public static void injectAnalyticManager(VerifyEmailFragment instance,
      AnalyticsTracker analyticManager) {
    instance.analyticManager = analyticManager;
  }

  public static void injectIdentityUtil(VerifyEmailFragment instance, UserPreferences identityUtil) {
    instance.identityUtil = identityUtil;
  }
}
