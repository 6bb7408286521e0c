/*
 * Ignores the throwable's details: any error hides loading first, then asks the view model to show
 * its error state.
 */
package app.evcharging

import com.garteren.android.ev_charging_station.presentation.scene.main.EvChargingStationViewModel

internal class GenericErrorHandler(
    private val viewModel: EvChargingStationViewModel
) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        viewModel.hideLoading()
        viewModel.showError()
    }
}
