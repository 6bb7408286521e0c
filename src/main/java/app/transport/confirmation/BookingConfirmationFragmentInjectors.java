/*
 * Writes each dependency of a BookingConfirmationFragment straight into the matching field, one
 * static method per field, so those fields must be public to be reachable from this package.
 * Nothing here checks for null or enforces an order: each call simply overwrites its field.
 */
package app.transport.confirmation;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics2.RemoteConfigAccessor;
import app.registration.MainState;
import app.util4.UserPreferences;
import com.garteren.android.transport.presentation.scene.bookingConfirmation.BookingConfirmationFragment;
import com.garteren.android.transport.presentation.scene.bookingConfirmation.controller.BookingConfirmationController;

import javax.inject.Provider;

public final class BookingConfirmationFragmentInjectors {
    public static void injectIdentityUtil(BookingConfirmationFragment instance, UserPreferences identityUtil) {
        instance.identityUtil = identityUtil;
    }

    public static void injectFirebaseRemoteConfigManager(BookingConfirmationFragment instance, RemoteConfigAccessor firebaseRemoteConfigManager) {
        instance.firebaseRemoteConfigManager = firebaseRemoteConfigManager;
    }

    public static void injectMainState(BookingConfirmationFragment instance, MainState mainState) {
        instance.mainState = mainState;
    }

    public static void injectMController(BookingConfirmationFragment instance, BookingConfirmationController mController) {
        instance.mController = mController;
    }

    /**
     * Stores the Provider itself rather than a LinearLayoutManager, so the fragment obtains a
     * manager by calling get() at the point it needs one.
     */
    public static void injectLinearLayoutManager(BookingConfirmationFragment instance, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
        instance.linearLayoutManager = linearLayoutManagerProvider;
    }
}
