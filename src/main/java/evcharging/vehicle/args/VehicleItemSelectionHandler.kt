/*
 * Reacts to the user picking a vehicle. It first tags the previous back-stack entry with a
 * source-page marker, then branches on the fragment's select action. It either opens one of two
 * web-view screens with the vehicle's data or simply pops back.
 */
package evcharging.vehicle.args

import androidx.navigation.fragment.NavHostFragment

import com.garteren.android.ev_charging_station.data.model.EVItem
import com.garteren.android.ev_charging_station.presentation.model.SelectAction
import com.garteren.android.ev_charging_station.presentation.scene.vehicleSelection.VehicleSelectionFragment

class VehicleItemSelectionHandler(
    private val fragment: VehicleSelectionFragment
) : (EVItem) -> Unit {
    override fun invoke(item: EVItem) {
        val previousEntry = NavHostFragment.findNavController(fragment).previousBackStackEntry
        // If there is no previous back-stack entry, the marker is skipped and the branch below
        // still runs.
        previousEntry?.savedStateHandle?.set("src_page", "vehicle_selection_page")

        // A SelectAction subtype not listed in this when leads to no navigation; only the marker
        // is written.
        when (fragment.navArgs.selectAction) {
            is SelectAction.OpenMap -> {
                val destination = (fragment.navArgs.selectAction as SelectAction.OpenMap).destinationArgument
                // The map web view gets brand, model and sub-model, with null model fields turned
                // into empty strings, then the destination's url, token and source, and the
                // vehicle id.
                fragment.navigateNext(
                    VehicleSelectionDirections.actionVehicleSelectionFragmentToEvChargingStationWebViewFragment(
                        item.brand,
                        item.model.orEmpty(),
                        item.subModel.orEmpty(),
                        destination.url,
                        destination.token,
                        destination.fromSource,
                        item.vehicleId
                    )
                )
            }

            is SelectAction.OpenCheckIn -> {
                val destination = (fragment.navArgs.selectAction as SelectAction.OpenCheckIn).destinationArgument
                // The check-in web view gets only the url, token and vehicle id; no brand or model
                // is passed.
                fragment.navigateNext(
                    VehicleSelectionDirections.actionVehicleSelectionFragmentToEvChargingStationVoltalityWebViewFragment(
                        destination.url,
                        destination.token,
                        item.vehicleId
                    )
                )
            }

            is SelectAction.ClosePage -> {
                // Closing pops this screen; the marker written above stays in the previous entry's
                // saved state.
                NavHostFragment.findNavController(fragment).popBackStack()
            }
        }
    }
}
