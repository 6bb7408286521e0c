/*
 * Logs the rental car list result display event with true before running the fragment's
 * after-render step for the list.
 */
package app.rental.vehiclelist

import com.garteren.android.rental.presentation.scene.vehicleList.VehicleListFragment

class OnListDisplayedTrue(private val fragment: VehicleListFragment) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        fragment.analyticManager.logCommonRentCarListResultDisplay(true)
        fragment.onAfterRenderVehicleListSuccess()
    }
}
