/*
 * Opens the payment-method picker as a modal from the payment-fail screen, with the method in the
 * view model's selectedPaymentMethod preselected.
 */
package app.payment.fail

import com.garteren.android.base.common.application.BaseFragment
import com.garteren.android.base.common.enum_.PaymentMethodType
import com.garteren.android.ev_charging_station.presentation.scene.confirm.ConfirmNavDirections
import com.garteren.android.ev_charging_station.presentation.scene.paymentfail.EvChargingStationPaymentFailFragment

class SelectPaymentMethodAction(private val fragment: EvChargingStationPaymentFailFragment) : () -> Unit {
    override fun invoke() {
        // The three false flags go to the global action by position. The stored method string is
        // parsed with fromString before it is passed.
        fragment.navigateModal(
            ConfirmNavDirections.actionGlobalBaseNavPaymentMethod(
                false,
                false,
                false,
                PaymentMethodType.fromString(
                    fragment.paymentFailViewModel.selectedPaymentMethod.value
                )
            )
        )
    }
}
