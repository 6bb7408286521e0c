/*
 * Stores the loaded country codes on the fragment, defaults the selection to the first entry when
 * none is set, and rebinds the display.
 */
package app.verifyphone

import com.garteren.android.base.presentation.model.CountryCodeModel
import com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneFragment

class CountryCodesLoadedHandler(private val fragment: VerifyPhoneFragment) :
    (List<CountryCodeModel>) -> Unit {
    override fun invoke(countryCodeModels: List<CountryCodeModel>) {
        fragment.countryCodes = countryCodeModels
        // An existing selection is kept. With an empty list the selection stays as it was,
        // possibly null.
        if (fragment.selectedCountryCode == null && countryCodeModels.isNotEmpty()) {
            fragment.selectedCountryCode = countryCodeModels.first()
        }
        fragment.bindCountryCode()
    }
}
