/*
 * Turns any Throwable into a signal by setting showErrorPopup to Unit, so the error itself is
 * dropped.
 */
package evcharging.complete.callbacks

import com.garteren.android.ev_charging_station.presentation.scene.complete.EvChargingStationChargingCompleteViewModel

class ShowErrorPopupAction(private val viewModel: EvChargingStationChargingCompleteViewModel) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.showErrorPopup.value = Unit
    }
}
