/*
 * Error callback that hides the loading indicator and then shows the view model's generic error,
 * whatever the throwable.
 */
package app.evcharging

import com.garteren.android.ev_charging_station.presentation.scene.main.EvChargingStationViewModel

internal class ErrorMessageHandler(
    private val viewModel: EvChargingStationViewModel
) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        viewModel.hideLoading()
        viewModel.showError()
    }
}
