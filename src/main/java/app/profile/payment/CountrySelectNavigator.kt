/*
 * Opens the country picker flagged as coming from payment; the current selection is passed only
 * when its code is not blank, otherwise null is passed.
 */
package app.profile.payment

import com.garteren.android.base.presentation.model.CountryCodeModel
import com.garteren.android.base.presentation.scene.profile.updatePayment.UpdatePaymentFragment

class CountrySelectNavigator(private val fragment: UpdatePaymentFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        val selected: CountryCodeModel = fragment.selectedCountry
        fragment.navigateSelf(
            PaymentNavigationDirections.actionUpdatePaymentFragmentToCountrySelectPickerFragment(
                isFromPayment = true,
                selectedCountry = if (fragment.selectedCountry.code.isNotBlank()) selected else null
            )
        )
    }
}
