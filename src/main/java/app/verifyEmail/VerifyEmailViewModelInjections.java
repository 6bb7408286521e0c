/*
 * Assigns the feature toggle manager to an email verification view model that has already been
 * constructed, the one dependency the factory's constructor call does not pass.
 */
package app.verifyEmail;

import com.garteren.android.base.data.model.FeatureToggleManager;
import com.garteren.android.base.presentation.scene.customer.verifyEmail.VerifyEmailFragmentViewModel;

public final class VerifyEmailViewModelInjections {
  public static void injectFeatureToggleManager(VerifyEmailFragmentViewModel instance,
      FeatureToggleManager featureToggleManager) {
    instance.featureToggleManager = featureToggleManager;
  }
}
