/*
 * Static setters that put injected dependencies onto a CancelReturnDatePickerFragment. Of the two,
 * only the preferences setter changes the fragment, because the remote config setter has an empty
 * body.
 */
package app.carrental.cancellation;

import com.garteren.android.car_rental.presentation.scene.bookingCancellation.CancelReturnDatePickerFragment;

import app.analytics2.RemoteConfigAccessor;
import app.util4.UserPreferences;

public final class CancelReturnDatePickerFragmentInjector {
    // Nothing is stored on the fragment for this dependency.
    public static void injectFirebaseRemoteConfigManager(CancelReturnDatePickerFragment cancelReturnDatePickerFragment, RemoteConfigAccessor remoteConfigAccessor) {
    }

    /**
     * Stores the preferences in the fragment's identityUtil field.
     */
    public static void injectIdentityUtil(CancelReturnDatePickerFragment cancelReturnDatePickerFragment, UserPreferences userPreferences) {
        cancelReturnDatePickerFragment.identityUtil = userPreferences;
    }
}
