package app.rental.calendar2

import com.garteren.android.rental.presentation.scene.selectNormalBookingCalendar.SelectNormalBookingCalendarFragment
import androidx.navigation.fragment.NavHostFragment

/**
 * Returns the chosen dates to the screen that opened this one.
 */
class CalendarResultNavigator(
    private val fragment: SelectNormalBookingCalendarFragment
) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        // Hand the selected dates back to the previous screen, then close this one.
        NavHostFragment.findNavController(fragment).previousBackStackEntry?.savedStateHandle?.set("SELECT_CALENDAR", fragment.setSelectionDate())
        NavHostFragment.findNavController(fragment).popBackStack()
    }
}
