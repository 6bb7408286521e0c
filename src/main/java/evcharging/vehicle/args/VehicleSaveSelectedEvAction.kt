/*
 * Hands the chosen vehicle id to the selection view model's saveSelectedEV; no navigation happens
 * here.
 */
package evcharging.vehicle.args

import com.garteren.android.ev_charging_station.presentation.scene.vehicleSelection.VehicleSelectionFragment

class VehicleSaveSelectedEvAction(
    private val fragment: VehicleSelectionFragment
) : (String) -> Unit {
    override fun invoke(vehicleId: String) {
        fragment.vehicleSelectionViewModel.saveSelectedEV(vehicleId)
    }
}
