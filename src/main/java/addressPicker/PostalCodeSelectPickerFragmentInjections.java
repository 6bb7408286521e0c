/*
 * Static setters that assign dependencies directly to public fields of a
 * PostalCodeSelectPickerFragment. Unlike the other picker fragments in this package, it also
 * receives a FeatureToggleManager. Each method sets exactly one field with no null check, so the
 * calls can come in any order.
 */
package addressPicker;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.util4.UserPreferences;
import com.garteren.android.base.data.model.FeatureToggleManager;
import com.garteren.android.base.presentation.scene.addressSelectPicker.PostalCodeSelectPickerFragment;
import com.garteren.android.base.presentation.scene.addressSelectPicker.controller.PostalCodeSelectPickerController;

public final class PostalCodeSelectPickerFragmentInjections {
    public static void injectFeatureToggleManager(PostalCodeSelectPickerFragment postalCodeSelectPickerFragment, FeatureToggleManager featureToggleManager) {
        postalCodeSelectPickerFragment.featureToggleManager = featureToggleManager;
    }

    public static void injectIdentityUtil(PostalCodeSelectPickerFragment postalCodeSelectPickerFragment, UserPreferences userPreferences) {
        postalCodeSelectPickerFragment.identityUtil = userPreferences;
    }

    /**
     * Keeps the Provider, not a single LinearLayoutManager, so the fragment obtains a layout
     * manager through it when it needs one rather than at injection time; whether each get()
     * returns a new instance depends on the binding behind the provider.
     */
    public static void injectLinearLayoutManager(PostalCodeSelectPickerFragment postalCodeSelectPickerFragment, javax.inject.Provider<LinearLayoutManager> provider) {
        postalCodeSelectPickerFragment.linearLayoutManager = provider;
    }

    public static void injectMController(PostalCodeSelectPickerFragment postalCodeSelectPickerFragment, PostalCodeSelectPickerController postalCodeSelectPickerController) {
        postalCodeSelectPickerFragment.mController = postalCodeSelectPickerController;
    }
}
