/*
 * Handles a date range returned from the calendar screen by passing the pair's first and second
 * dates to the fragment, then removes SELECT_CALENDAR so the same result is handled once.
 */
package app.rental.vehiclelist

import androidx.lifecycle.SavedStateHandle
import com.garteren.android.rental.presentation.scene.vehicleList.VehicleListFragment
import org.threeten.bp.LocalDate

class OnCalendarSelected(private val fragment: VehicleListFragment, private val savedStateHandle: SavedStateHandle) :
    (Pair<LocalDate, LocalDate>) -> Unit {
    override fun invoke(pickUpReturnCalendar: Pair<LocalDate, LocalDate>) {
        fragment.handleBackStackSelectCalendar(
            pickUpReturnCalendar.first, pickUpReturnCalendar.second
        )
        savedStateHandle.remove<Any>("SELECT_CALENDAR")
    }
}
