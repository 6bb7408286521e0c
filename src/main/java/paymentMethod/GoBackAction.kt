/*
 * Function object that ignores its Unit argument and asks the fragment's view model to return to
 * the previous page.
 */
package paymentMethod

import com.garteren.android.payment.presentation.scene.paymentMethod.PaymentMethodFragment

class  GoBackAction(private val fragment: PaymentMethodFragment): (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.paymentMethodViewModel.handleGoBackToPreviousPage()
    }
}
