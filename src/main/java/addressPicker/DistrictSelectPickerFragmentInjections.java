/*
 * Static setters that write already-built dependencies straight into public fields of a
 * DistrictSelectPickerFragment. Each method sets exactly one field and does no null check, so the
 * calls can run in any order and a null argument is stored as is.
 */
package addressPicker;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.util4.UserPreferences;
import com.garteren.android.base.presentation.scene.addressSelectPicker.DistrictSelectPickerFragment;
import com.garteren.android.base.presentation.scene.addressSelectPicker.controller.DistrictSelectPickerController;

public final class DistrictSelectPickerFragmentInjections {
    public static void injectIdentityUtil(DistrictSelectPickerFragment districtSelectPickerFragment, UserPreferences userPreferences) {
        districtSelectPickerFragment.identityUtil = userPreferences;
    }

    /**
     * Stores the Provider itself rather than one LinearLayoutManager, so the fragment can ask it
     * for an instance on demand instead of at injection time.
     */
    public static void injectLinearLayoutManager(DistrictSelectPickerFragment districtSelectPickerFragment, javax.inject.Provider<LinearLayoutManager> provider) {
        districtSelectPickerFragment.linearLayoutManager = provider;
    }

    public static void injectMController(DistrictSelectPickerFragment districtSelectPickerFragment, DistrictSelectPickerController districtSelectPickerController) {
        districtSelectPickerFragment.mController = districtSelectPickerController;
    }
}
