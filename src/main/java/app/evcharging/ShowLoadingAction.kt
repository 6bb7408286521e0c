/*
 * An action that switches the view model into its loading state when invoked.
 */
package app.evcharging

import com.garteren.android.ev_charging_station.presentation.scene.main.EvChargingStationViewModel

internal class ShowLoadingAction(
    private val viewModel: EvChargingStationViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.showLoading()
    }
}
