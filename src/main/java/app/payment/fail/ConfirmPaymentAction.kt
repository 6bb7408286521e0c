/*
 * A no-argument click callback that forwards a confirm-payment tap to the fragment view model's
 * onConfirmPaymentClicked.
 */
package app.payment.fail

import com.garteren.android.ev_charging_station.presentation.scene.paymentfail.EvChargingStationPaymentFailFragment

class ConfirmPaymentAction(private val fragment: EvChargingStationPaymentFailFragment) : () -> Unit {
    override fun invoke() {
        fragment.paymentFailViewModel.onConfirmPaymentClicked()
    }
}
