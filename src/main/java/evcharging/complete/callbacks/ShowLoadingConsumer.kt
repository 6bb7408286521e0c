/*
 * RxJava Consumer of a Disposable that turns on the view model's loading state; it ignores its
 * argument, which suits a subscribe-time hook.
 */
package evcharging.complete.callbacks

import com.garteren.android.ev_charging_station.presentation.scene.complete.EvChargingStationChargingCompleteViewModel
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class ShowLoadingConsumer<T>(private val viewModel: EvChargingStationChargingCompleteViewModel) :
    Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        viewModel.showLoading()
    }
}
