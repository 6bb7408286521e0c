/*
 * Handles an error by ignoring the throwable, hiding the loading state and asking the view model
 * to show an error.
 */
package app.evcharging

import com.garteren.android.ev_charging_station.presentation.scene.main.EvChargingStationViewModel

internal class ShowErrorAction(
    private val viewModel: EvChargingStationViewModel
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.hideLoading()
        viewModel.showError()
    }
}
