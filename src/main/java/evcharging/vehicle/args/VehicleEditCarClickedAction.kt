/*
 * Forwards an edit request for the given vehicle id to the selection view model's
 * onEditCarClicked.
 */
package evcharging.vehicle.args

import com.garteren.android.ev_charging_station.presentation.scene.vehicleSelection.VehicleSelectionFragment

class VehicleEditCarClickedAction(
    private val fragment: VehicleSelectionFragment
) : (String) -> Unit {
    override fun invoke(vehicleId: String) {
        fragment.vehicleSelectionViewModel.onEditCarClicked(vehicleId)
    }
}
