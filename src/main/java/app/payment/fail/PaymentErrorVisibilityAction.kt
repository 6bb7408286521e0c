/*
 * Shows or hides the payment error text. Hiding uses GONE, not INVISIBLE, so the hidden view gives
 * up its layout space.
 */
package app.payment.fail

import android.view.View
import com.garteren.android.ev_charging_station.presentation.scene.paymentfail.EvChargingStationPaymentFailFragment

class PaymentErrorVisibilityAction(private val fragment: EvChargingStationPaymentFailFragment) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        fragment.bindingRePay.tvErrorConfirmCharging.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
