/*
 * Assigns the analytics tracker and the feature toggle manager to public fields of an existing
 * LoginPortalViewModel.
 */
package app.login;

import app.analytics2.AnalyticsTracker;

import com.garteren.android.base.data.model.FeatureToggleManager;
import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalViewModel;

public final class LoginPortalViewModelInjections {
  public static void injectAnalyticManager(LoginPortalViewModel loginPortalViewModel,
      AnalyticsTracker analyticsTracker) {
    loginPortalViewModel.analyticManager = analyticsTracker;
  }

  public static void injectFeatureToggleManager(LoginPortalViewModel loginPortalViewModel,
      FeatureToggleManager featureToggleManager) {
    // No null check is made, and the last call for a field wins.
    loginPortalViewModel.featureToggleManager = featureToggleManager;
  }
}
