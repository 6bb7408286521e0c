/*
 * Turns on the view model's loading state when it receives a Disposable, which RxJava hands over
 * as the subscription starts.
 */
package app.chargingstation.confirm

import com.garteren.android.ev_charging_station.presentation.scene.confirm.EvChargingStationConfirmViewModel
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class ShowLoadingConsumer<T>(private val model: EvChargingStationConfirmViewModel) : Consumer<Disposable> {

    override fun accept(t: Disposable) {
        model.showLoading()
    }
}
