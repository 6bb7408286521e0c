package app.rental.vehiclelist

import com.garteren.android.rental.presentation.scene.vehicleList.VehicleListFragment
import com.garteren.android.rental.presentation.scene.vehicleList.VehicleListFragmentDirections

/** Opens the rental booking history from the search filter's history button. */
class OpenHistoryAction(private val fragment: VehicleListFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.navigateNext(VehicleListFragmentDirections.actionVehicleListFragmentToRentalTalnoTorFragment())
    }
}

/** Opens the rental booking history from the toolbar's history icon, as a modal. */
class OpenHistoryModalAction(private val fragment: VehicleListFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.navigateModal(VehicleListFragmentDirections.actionVehicleListFragmentToRentalTalnoTorFragment())
    }
}
