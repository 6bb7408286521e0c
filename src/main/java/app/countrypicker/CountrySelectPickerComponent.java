/*
 * Declares a single injection entry point that fills the dependencies of a
 * CountrySelectPickerFragment.
 */
package app.countrypicker;

import com.garteren.android.base.presentation.scene.countrySelectPicker.CountrySelectPickerFragment;

public interface CountrySelectPickerComponent {
    void injectCountrySelectPickerFragment(CountrySelectPickerFragment countrySelectPickerFragment);
}
