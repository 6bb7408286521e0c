/*
 * A Consumer of Disposable, the shape of a subscribe-time hook, that shows the view model's
 * loading state when a subscription begins.
 */
package app.payment.fail

import com.garteren.android.ev_charging_station.presentation.scene.paymentfail.EvChargingStationPaymentFailViewModel
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class LoadingStartConsumer(private val viewModel: EvChargingStationPaymentFailViewModel) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        viewModel.showLoading()
    }
}
