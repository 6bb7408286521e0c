/*
 * Each static helper assigns one dependency to a field of an existing VerifyPhoneFragment. Nothing
 * is checked, so a null argument clears that field and a repeat call overwrites it.
 */
package app.verifyphone;

import app.analytics2.AnalyticsTracker;
import app.analytics2.RemoteConfigAccessor;
import app.registration.MainState;
import app.util4.UserPreferences;

import com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneFragment;

public final class VerifyPhoneFragmentInjector {
    public static void injectMainState(VerifyPhoneFragment instance,
                                       MainState mainState) {
        instance.mainState = (mainState);
    }

    public static void injectAnalyticManager(VerifyPhoneFragment instance,
                                             AnalyticsTracker analyticsTracker) {
        instance.analyticManager = (analyticsTracker);
    }

    public static void injectIdentityUtil(VerifyPhoneFragment instance,
                                          UserPreferences identityUtil) {
        instance.identityUtil = (identityUtil);
    }

    /**
     * The RemoteConfigAccessor is stored in the field named firebaseRemoteConfigManager, so look
     * for it under that name in the fragment.
     */
    public static void injectFirebaseRemoteConfigManager(VerifyPhoneFragment instance,
                                                         RemoteConfigAccessor firebaseRemoteConfigManager) {
        instance.firebaseRemoteConfigManager = (firebaseRemoteConfigManager);
    }
}
