/*
 * A toolbar back handler for the payment-fail screen. It pops the current destination off the
 * navigation back stack, returning to the screen below it.
 */
package app.payment.fail

import androidx.navigation.fragment.findNavController
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.ev_charging_station.presentation.scene.paymentfail.EvChargingStationPaymentFailFragment

class PaymentFailBackListener(private val fragment: EvChargingStationPaymentFailFragment) : EvmeToolbar.OnBackPressedListener {
    override fun onBackPressed() {
        fragment.findNavController().popBackStack()
    }
}
