/*
 * Assigns the analytics tracker and feature toggle manager onto an already constructed
 * RegisterFragmentViewModel; these two dependencies arrive by field write rather than through the
 * constructor.
 */
package app.customer.register;

import app.analytics2.AnalyticsTracker;
import com.garteren.android.base.data.model.FeatureToggleManager;
import com.garteren.android.base.presentation.scene.customer.register.RegisterFragmentViewModel;

public final class RegisterViewModelInjector {
  public static void injectAnalyticManager(RegisterFragmentViewModel instance,
      AnalyticsTracker analyticManager) {
    instance.analyticManager = analyticManager;
  }

  public static void injectFeatureToggleManager(RegisterFragmentViewModel instance,
      FeatureToggleManager featureToggleManager) {
    instance.featureToggleManager = featureToggleManager;
  }
}
