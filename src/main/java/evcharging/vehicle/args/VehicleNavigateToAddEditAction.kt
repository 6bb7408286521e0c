/*
 * Opens the add/edit vehicle screen through the generated direction with no arguments, so no
 * existing vehicle data is passed; the Unit input is ignored.
 */
package evcharging.vehicle.args

import com.garteren.android.ev_charging_station.presentation.scene.vehicleSelection.VehicleSelectionFragment

class VehicleNavigateToAddEditAction(
    private val fragment: VehicleSelectionFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.navigateNext(
            VehicleSelectionDirections
                .actionVehicleSelectionFragmentToEvChargingStationAddEditFragment()
        )
    }
}
