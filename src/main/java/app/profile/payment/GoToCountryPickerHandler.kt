/*
 * Delegates to the view model's goToCountrySelectPicker, ignoring the Unit argument it receives.
 */
package app.profile.payment

import com.garteren.android.base.presentation.scene.profile.updatePayment.UpdatePaymentFragment

class GoToCountryPickerHandler(private val fragment: UpdatePaymentFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.updatePaymentViewModel.goToCountrySelectPicker()
    }
}
