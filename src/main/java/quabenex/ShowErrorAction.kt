/*
 * Puts the view model into its error state and ignores the throwable's details.
 */
package quabenex

import com.garteren.android.ev_charging_station.presentation.scene.quabenex.EvChargingStationQuabeNexViewModel

class ShowErrorAction(
    private val viewModel: EvChargingStationQuabeNexViewModel
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.showError()
    }
}
