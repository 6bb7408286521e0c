/*
 * Static setters that each write one dependency straight into a field of an UpdatePaymentFragment:
 * its MainState, feature toggle manager and remote config accessor. The setters are independent of
 * each other, so call order does not matter, and none checks its arguments.
 */
package app.profile.payment;

import com.garteren.android.base.data.model.FeatureToggleManager;
import com.garteren.android.base.presentation.scene.profile.updatePayment.UpdatePaymentFragment;

import app.analytics2.RemoteConfigAccessor;
import app.registration.MainState;

public final class UpdatePaymentInjectors {
    public static void injectMainState(UpdatePaymentFragment instance, MainState mainState) {
        instance.mainState = mainState;
    }

    public static void injectFeatureToggleManager(UpdatePaymentFragment instance, FeatureToggleManager featureToggleManager) {
        instance.featureToggleManager = featureToggleManager;
    }

    /**
     * The RemoteConfigAccessor argument is stored in the field named firebaseRemoteConfigManager.
     */
    public static void injectFirebaseRemoteConfigManager(UpdatePaymentFragment instance, RemoteConfigAccessor firebaseRemoteConfig) {
        instance.firebaseRemoteConfigManager = firebaseRemoteConfig;
    }
}
