/*
 * Handles a failure by telling the view model to show its error state. The throwable is discarded
 * and not logged.
 */
package app.evcharging.di

import com.garteren.android.ev_charging_station.presentation.scene.addedit.EvChargingStationAddEditViewModel

internal class ShowErrorHandler(
    private val viewModel: EvChargingStationAddEditViewModel
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.showError()
    }
}
