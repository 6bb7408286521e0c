/*
 * Static setters that assign dependencies directly to public fields of a
 * SubDistrictSelectPickerFragment. Each method sets exactly one field with no null check, so the
 * calls can come in any order.
 */
package addressPicker;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.util4.UserPreferences;
import com.garteren.android.base.presentation.scene.addressSelectPicker.SubDistrictSelectPickerFragment;
import com.garteren.android.base.presentation.scene.addressSelectPicker.controller.SubDistrictSelectPickerController;

public final class SubDistrictSelectPickerFragmentInjections {
    public static void injectIdentityUtil(SubDistrictSelectPickerFragment subDistrictSelectPickerFragment, UserPreferences userPreferences) {
        subDistrictSelectPickerFragment.identityUtil = userPreferences;
    }

    /**
     * Stores the Provider rather than a built LinearLayoutManager, so the fragment pulls a layout
     * manager from it on demand instead of at injection time.
     */
    public static void injectLinearLayoutManager(SubDistrictSelectPickerFragment subDistrictSelectPickerFragment, javax.inject.Provider<LinearLayoutManager> provider) {
        subDistrictSelectPickerFragment.linearLayoutManager = provider;
    }

    public static void injectMController(SubDistrictSelectPickerFragment subDistrictSelectPickerFragment, SubDistrictSelectPickerController subDistrictSelectPickerController) {
        subDistrictSelectPickerFragment.mController = subDistrictSelectPickerController;
    }
}
