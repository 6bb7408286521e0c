/*
 * An Rx error callback that ignores the Throwable's details and only switches the view model to
 * its error state.
 */
package app.payment.fail

import com.garteren.android.ev_charging_station.presentation.scene.paymentfail.EvChargingStationPaymentFailViewModel

class ErrorDisplayAction(private val viewModel: EvChargingStationPaymentFailViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.showError()
    }
}
