/*
 * Takes no input and asks the selection view model to run its selectEV step.
 */
package evcharging.vehicle.args

import com.garteren.android.ev_charging_station.presentation.scene.vehicleSelection.VehicleSelectionFragment

class VehicleSelectEvAction(
    private val fragment: VehicleSelectionFragment
) : () -> Unit {
    override fun invoke() {
        fragment.vehicleSelectionViewModel.selectEV()
    }
}
