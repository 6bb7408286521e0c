/*
 * Callback that ignores its Unit payload and opens the calendar selection screen through the
 * fragment.
 */
package app.rental.vehiclelist

import com.garteren.android.rental.presentation.scene.vehicleList.VehicleListFragment

class OnNavigateToCalendar(private val fragment: VehicleListFragment) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        fragment.navigateToSelectCalendar()
    }
}
