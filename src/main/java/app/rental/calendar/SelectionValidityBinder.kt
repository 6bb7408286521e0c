/*
 * Enables the save button only when both dates are set, the end is strictly after the start, and
 * the start equals the paired date. Example: start and end both 10 leaves it disabled, while 10 to
 * 12 with date 10 enables it.
 */
package app.rental.calendar

import com.garteren.android.rental.presentation.scene.selectExtendBookingCalendar.DateSelection
import com.garteren.android.rental.presentation.scene.selectExtendBookingCalendar.SelectExtendBookingCalendarFragment
import org.threeten.bp.LocalDate

class SelectionValidityBinder(
    private val fragment: SelectExtendBookingCalendarFragment
) : (Pair<DateSelection, LocalDate>) -> Unit {
    override fun invoke(pair: Pair<DateSelection, LocalDate>) {
        val (selection, date) = pair
        // The fallbacks only give the comparison non-null operands. A null date already makes the
        // result false through the short-circuiting checks.
        val startDate = selection.startDate ?: LocalDate.now()
        val endDate = selection.endDate ?: startDate
        fragment.binding.saveButton.isEnabled =
            selection.startDate != null &&
                    selection.endDate != null &&
                    endDate > startDate &&
                    selection.startDate == date
    }
}
