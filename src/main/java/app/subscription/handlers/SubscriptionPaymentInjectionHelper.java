/*
 * Static setters an injector calls on a SubscriptionPaymentFragment; the remote config accessor
 * and the MainState are assigned directly to the fragment's fields, each call replacing any
 * earlier value.
 */
package app.subscription.handlers;

import com.garteren.android.subscription.presentation.scene.main.SubscriptionPaymentFragment;

import app.analytics2.RemoteConfigAccessor;
import app.registration.MainState;
import app.util4.UserPreferences;

public final class SubscriptionPaymentInjectionHelper {
    public static void injectIdentityUtil(SubscriptionPaymentFragment fragment, UserPreferences identityUtil) {
    }

    public static void injectFirebaseRemoteConfigManager(SubscriptionPaymentFragment fragment, RemoteConfigAccessor firebaseRemoteConfigManager) {
        fragment.firebaseRemoteConfigManager = firebaseRemoteConfigManager;
    }

    public static void injectMainState(SubscriptionPaymentFragment fragment, MainState mainState) {
        // The fragment holds this MainState by reference, so changes made through another holder
        // of the same instance are visible to it.
        fragment.mainState = mainState;
    }
}
