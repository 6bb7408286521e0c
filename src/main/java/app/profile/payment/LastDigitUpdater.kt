/*
 * Strips all whitespace from the stored card number, sends its last four characters to the view
 * model, then refreshes the user profile.
 */
package app.profile.payment

import com.garteren.android.base.presentation.scene.profile.updatePayment.UpdatePaymentFragment

class LastDigitUpdater(private val fragment: UpdatePaymentFragment) : () -> Unit {
    override fun invoke() {
        fragment.updatePaymentViewModel.setLastDigit(fragment.lastCardNumber.filter { !it.isWhitespace() }.takeLast(4))
        fragment.updatePaymentViewModel.refreshUserProfile()
    }
}
