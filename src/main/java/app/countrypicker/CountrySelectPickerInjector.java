/*
 * Static helpers that write dependencies straight into fields of a CountrySelectPickerFragment.
 * The fragment is always the first argument and the value to store is the second. Each call
 * overwrites whatever the field held before.
 */
package app.countrypicker;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garteren.android.base.presentation.scene.countrySelectPicker.CountrySelectPickerFragment;
import com.garteren.android.base.presentation.scene.countrySelectPicker.controller.CountrySelectPickerController;

import app.analytics2.RemoteConfigAccessor;

import app.util4.UserPreferences;

public final class CountrySelectPickerInjector {
    public static void injectFirebaseRemoteConfigManager(CountrySelectPickerFragment firebaseRemoteConfigManager, RemoteConfigAccessor remoteConfigAccessor) {
    }

    /**
     * The parameter named identityUtil is the fragment itself, and the UserPreferences argument
     * becomes that fragment's identityUtil field.
     */
    public static void injectIdentityUtil(CountrySelectPickerFragment identityUtil, UserPreferences userPreferences) {
        identityUtil.identityUtil = userPreferences;
    }

    /**
     * Stores the Provider rather than a LinearLayoutManager, so the fragment draws a manager from
     * it on demand instead of receiving one at injection time.
     */
    public static void injectLinearLayoutManager(CountrySelectPickerFragment linearLayoutManager, javax.inject.Provider<LinearLayoutManager> provider) {
        linearLayoutManager.linearLayoutManager = provider;
    }

    /**
     * Sets the fragment's mController and replaces any controller assigned earlier.
     */
    public static void injectMController(CountrySelectPickerFragment controller, CountrySelectPickerController countrySelectPickerController) {
        controller.mController = countrySelectPickerController;
    }
}
