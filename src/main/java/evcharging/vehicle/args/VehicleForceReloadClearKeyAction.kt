/*
 * Sets the view model's force-reload flag from the given value, then removes "update_ev_key" from
 * the saved state handle so later reads of that handle no longer find it.
 */
package evcharging.vehicle.args

import androidx.lifecycle.SavedStateHandle
import com.garteren.android.ev_charging_station.presentation.scene.vehicleSelection.VehicleSelectionFragment

class VehicleForceReloadClearKeyAction(
    private val fragment: VehicleSelectionFragment,
    private val savedStateHandle: SavedStateHandle
) : (Boolean) -> Unit {
    override fun invoke(shouldReload: Boolean) {
        fragment.vehicleSelectionViewModel.flagForceReloadListEVs = shouldReload
        savedStateHandle.remove<Any>("update_ev_key")
    }
}
