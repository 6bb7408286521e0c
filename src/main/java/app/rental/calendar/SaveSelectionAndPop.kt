/*
 * Sends the fragment's chosen dates back to the previous screen under the SELECT_CALENDAR key of
 * that screen's saved state, then pops back. If there is no previous entry, nothing is stored, but
 * the pop still runs.
 */
package app.rental.calendar

import androidx.navigation.fragment.findNavController
import com.garteren.android.rental.presentation.scene.selectExtendBookingCalendar.SelectExtendBookingCalendarFragment

class SaveSelectionAndPop(
    private val fragment: SelectExtendBookingCalendarFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "SELECT_CALENDAR",
            fragment.setSelectionDate()
        )
        fragment.findNavController().popBackStack()
    }
}
