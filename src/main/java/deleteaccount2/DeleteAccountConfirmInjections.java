/*
 * Static setters that each write one injected dependency straight into a field of the
 * delete-account confirmation fragment. No setter reads another's field, so they can run in any
 * order, and a repeated call simply overwrites the earlier value. None of them checks its
 * argument, so a null dependency is stored as null.
 */
package deleteaccount2;

import app.analytics2.AnalyticsTracker;
import app.analytics2.AuthRepository;
import app.registration.MainState;
import app.util4.UserPreferences;
import androidx.credentials.CredentialManager;

import com.garteren.android.base.common.notification.EvmeFirebaseMessagingService;
import com.garteren.android.base.presentation.scene.setting.deleteAccountConfirm.DeleteAccountConfirmFragment;

/**
 * Holds no state of its own. Every setter that assigns a field dereferences instance, so a null
 * fragment throws NullPointerException there.
 */
public final class DeleteAccountConfirmInjections {
    public static void injectAnalyticManager(DeleteAccountConfirmFragment instance,
            AnalyticsTracker analyticManager) {
        instance.analyticManager = analyticManager;
    }

    public static void injectFirebaseMessagingService(DeleteAccountConfirmFragment instance,
            EvmeFirebaseMessagingService firebaseMessagingService) {
        instance.firebaseMessagingService = firebaseMessagingService;
    }

    public static void injectMainState(DeleteAccountConfirmFragment instance, MainState mainState) {
        // the fragment keeps no main state, nothing is stored
    }

    public static void injectFirebaseAuthManager(DeleteAccountConfirmFragment instance,
            AuthRepository firebaseAuthManager) {
        instance.firebaseAuthManager = firebaseAuthManager;
    }

    public static void injectIdentityUtil(DeleteAccountConfirmFragment instance,
            UserPreferences identityUtil) {
        instance.identityUtil = identityUtil;
    }

    /**
     * The credential manager is stored as the exact reference passed in, the same way as the other
     * dependencies.
     */
    public static void injectCredentialManager(DeleteAccountConfirmFragment instance,
            CredentialManager credentialManager) {
        instance.credentialManager = credentialManager;
    }
}
