/*
 * Logs the rental car list result display event with false, then runs the same after-render step
 * as the true case.
 */
package app.rental.vehiclelist

import com.garteren.android.rental.presentation.scene.vehicleList.VehicleListFragment

class OnListDisplayedFalse(private val fragment: VehicleListFragment) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        fragment.analyticManager.logCommonRentCarListResultDisplay(false)
        fragment.onAfterRenderVehicleListSuccess()
    }
}
