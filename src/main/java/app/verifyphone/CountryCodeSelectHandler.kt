/*
 * Applies a country code chosen in the picker to the phone screen. A non-null choice is stored on
 * the fragment and rebound, and the input is revalidated if save was already clicked.
 */
package app.verifyphone

import androidx.lifecycle.SavedStateHandle
import com.garteren.android.base.presentation.model.CountryCodeModel
import com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneFragment

class CountryCodeSelectHandler(
    private val savedStateHandle: SavedStateHandle,
    private val fragment: VerifyPhoneFragment
) :
    (CountryCodeModel?) -> Unit {
    override fun invoke(countryCodeModel: CountryCodeModel?) {
        countryCodeModel?.let {
            fragment.selectedCountryCode = countryCodeModel
            fragment.bindCountryCode()
            if (fragment.saveClicked) {
                fragment.binding.inputText.startValidation()
            }
        }
        // Runs even when the value is null, so the picker key is cleared in every case.
        savedStateHandle.remove<CountryCodeModel>("COUNTRY_SELECT_PICKER_KEY")
    }
}
