/*
 * Static helpers that write dependencies straight into fields of a self pick-up address fragment,
 * one field per method.
 */
package app.pickup.address;

import com.garteren.android.car_rental.presentation.scene.selfPickUpAddress.SelfPickUpAddressFragment;

import app.registration.MainState;
import app.util4.UserPreferences;

public final class SelfPickUpAddressInjections {
    /**
     * Stores the given UserPreferences in the fragment's identityUtil field; the fragment must be
     * created first.
     */
    public static void injectIdentityUtil(SelfPickUpAddressFragment selfPickUpAddressFragment, UserPreferences userPreferences) {
        selfPickUpAddressFragment.identityUtil = userPreferences;
    }

    /**
     * Here mainState1 is the fragment being filled and mainState is the value put into its field.
     */
    public static void injectMainState(SelfPickUpAddressFragment mainState1, MainState mainState) {
        mainState1.mainState = mainState;
    }
}
