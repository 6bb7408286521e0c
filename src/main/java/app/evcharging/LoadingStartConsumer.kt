/*
 * An RxJava Consumer of a Disposable, so it fits subscribe-time hooks; it ignores the disposable
 * and only shows the view model's loading indicator.
 */
package app.evcharging

import com.garteren.android.ev_charging_station.presentation.scene.main.EvChargingStationViewModel
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class LoadingStartConsumer(
    private val viewModel: EvChargingStationViewModel
) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        viewModel.showLoading()
    }
}
