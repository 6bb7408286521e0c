/*
 * Callback run when a country is picked. It stores the choice in the fragment's picker state, then
 * calls updateController and then onContinue.
 */
package app.countrypicker

import com.garteren.android.base.presentation.model.CountryCodeModel
import com.garteren.android.base.presentation.scene.countrySelectPicker.CountrySelectPickerFragment

internal class CountrySelectedHandler(
    private val fragment: CountrySelectPickerFragment,
) : Function1<CountryCodeModel, Unit> {
    override fun invoke(selectedValue: CountryCodeModel) {
        // The selection is written before the two calls, so both run after the new country is
        // stored.
        fragment.countrySelectPickerState.selectedCountry = selectedValue
        fragment.updateController()
        fragment.onContinue()
    }
}
