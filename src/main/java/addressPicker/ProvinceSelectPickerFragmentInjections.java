/*
 * Static setters that assign dependencies directly to public fields of a
 * ProvinceSelectPickerFragment. Each method sets exactly one field with no null check, so the
 * calls can come in any order.
 */
package addressPicker;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.util4.UserPreferences;
import com.garteren.android.base.presentation.scene.addressSelectPicker.ProvinceSelectPickerFragment;
import com.garteren.android.base.presentation.scene.addressSelectPicker.controller.ProvinceSelectPickerController;

public final class ProvinceSelectPickerFragmentInjections {
    public static void injectIdentityUtil(ProvinceSelectPickerFragment provinceSelectPickerFragment, UserPreferences userPreferences) {
        provinceSelectPickerFragment.identityUtil = userPreferences;
    }

    /**
     * Stores the Provider rather than a built LinearLayoutManager, so the fragment pulls a layout
     * manager from it on demand.
     */
    public static void injectLinearLayoutManager(ProvinceSelectPickerFragment provinceSelectPickerFragment, javax.inject.Provider<LinearLayoutManager> provider) {
        provinceSelectPickerFragment.linearLayoutManager = provider;
    }

    public static void injectMController(ProvinceSelectPickerFragment provinceSelectPickerFragment, ProvinceSelectPickerController provinceSelectPickerController) {
        provinceSelectPickerFragment.mController = provinceSelectPickerController;
    }
}
