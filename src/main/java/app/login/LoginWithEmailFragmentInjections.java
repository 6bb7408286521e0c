/*
 * Assigns the analytics tracker, and the user preferences into the field named identityUtil, on an
 * existing LoginWithEmailFragment; neither setter checks for null.
 */
package app.login;

import app.analytics2.AnalyticsTracker;
import app.util4.UserPreferences;

import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginWithEmailFragment;

public final class LoginWithEmailFragmentInjections {
  public static void injectAnalyticManager(LoginWithEmailFragment loginWithEmailFragment,
      AnalyticsTracker analyticsTracker) {
    loginWithEmailFragment.analyticManager = analyticsTracker;
  }

  public static void injectIdentityUtil(LoginWithEmailFragment loginWithEmailFragment,
      UserPreferences prefs) {
    loginWithEmailFragment.identityUtil = prefs;
  }
}
