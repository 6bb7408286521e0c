/*
 * Has the RxJava Consumer<Disposable> hook shape and shows the view model's loading state. The
 * disposable it receives is not kept.
 */
package quabenex

import com.garteren.android.ev_charging_station.presentation.scene.quabenex.EvChargingStationQuabeNexViewModel
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class ShowLoadingConsumer(
    private val viewModel: EvChargingStationQuabeNexViewModel
) : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        viewModel.showLoading()
    }
}
