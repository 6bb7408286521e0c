/*
 * Opens the add/edit vehicle screen prefilled from an existing vehicle, passing its id, brand,
 * model, sub-model, plate number and plate province code.
 */
package evcharging.vehicle.args

import com.garteren.android.ev_charging_station.data.model.EVItem
import com.garteren.android.ev_charging_station.presentation.scene.vehicleSelection.VehicleSelectionFragment

class VehicleNavigateToAddEditWithItemAction(
    private val fragment: VehicleSelectionFragment
) : (EVItem) -> Unit {
    override fun invoke(item: EVItem) {
        // Model and sub-model are passed as they are, without the empty-string fallback used on
        // the map route.
        fragment.navigateNext(
            VehicleSelectionDirections
                .actionVehicleSelectionFragmentToEvChargingStationAddEditFragment(
                    item.id,
                    item.brand,
                    item.model,
                    item.subModel,
                    item.plateNumber,
                    item.plateProvinceCode
                )
        )
    }
}
