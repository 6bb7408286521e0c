/*
 * Sets the featureToggleManager field of an existing VerifyPhoneViewModel, replacing any earlier
 * value. The argument is stored as given, null included.
 */
package app.verifyphone;

import com.garteren.android.base.data.model.FeatureToggleManager;
import com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneViewModel;

public final class VerifyPhoneViewModelInjector {

    public static void injectFeatureToggleManager(VerifyPhoneViewModel viewModel,
                                                  FeatureToggleManager featureToggleManager) {
        viewModel.featureToggleManager = (featureToggleManager);
    }

}
