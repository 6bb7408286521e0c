/*
 * Static helpers write dependencies straight into fields of an existing VerifyPhoneCodeFragment.
 * Calling a helper again replaces the value stored earlier.
 */
package app.verifyphone;

import app.analytics2.AnalyticsTracker;
import app.registration.MainState;
import app.util4.PreferenceStore;
import app.util4.UserPreferences;

import com.garteren.android.base.data.model.FeatureToggleManager;
import com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneCodeFragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
public final class VerifyPhoneCodeFragmentInjector {
    public static void injectSharedPreferences(VerifyPhoneCodeFragment instance, PreferenceStore preferenceStore) {
    }

    public static void injectFeatureToggleManager(VerifyPhoneCodeFragment instance, FeatureToggleManager featureToggleManager) {
    }

    public static void injectMainState(VerifyPhoneCodeFragment instance, MainState mainState) {
        instance.mainState = (mainState);
    }

    public static void injectCrashlytics(VerifyPhoneCodeFragment instance, FirebaseCrashlytics crashlytics) {
        instance.crashlytics = (crashlytics);
    }

    public static void injectAnalyticManager(VerifyPhoneCodeFragment instance, AnalyticsTracker analyticsTracker) {
        instance.analyticManager = (analyticsTracker);
    }

    /**
     * The UserPreferences value is stored in the field named identityUtil. No null check is made,
     * so a null argument clears the field.
     */
    public static void injectIdentityUtil(VerifyPhoneCodeFragment instance, UserPreferences identityUtil) {
        instance.identityUtil = (identityUtil);
    }
}
