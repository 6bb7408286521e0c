/*
 * Callback that ignores its Unit payload and sends the fragment to its location selection screen.
 */
package app.rental.vehiclelist

import com.garteren.android.rental.presentation.scene.vehicleList.VehicleListFragment

class OnNavigateToLocation(private val fragment: VehicleListFragment) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        fragment.navigateToSelectLocationFragment()
    }
}
