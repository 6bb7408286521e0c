/*
 * An RxJava Consumer that shows the view model's loading indicator when it receives a Disposable.
 * The Disposable itself is never used.
 */
package app.evcharging.di

import com.garteren.android.ev_charging_station.presentation.scene.addedit.EvChargingStationAddEditViewModel
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class LoadingStartConsumer(
    private val viewModel: EvChargingStationAddEditViewModel
) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        viewModel.showLoading()
    }
}
