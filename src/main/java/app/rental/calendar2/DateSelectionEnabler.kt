/*
 * Turns the save button on or off from the current date selection.
 */
package app.rental.calendar2

import com.garteren.android.rental.presentation.scene.selectExtendBookingCalendar.DateSelection
import com.garteren.android.rental.presentation.scene.selectNormalBookingCalendar.SelectNormalBookingCalendarFragment
import org.threeten.bp.LocalDate

class DateSelectionEnabler(
    private val fragment: SelectNormalBookingCalendarFragment
) : Function1<Pair<DateSelection, LocalDate>, Unit> {
    override fun invoke(value: Pair<DateSelection, LocalDate>) {
        // Only the start date decides this, and the LocalDate half of the pair is ignored. With a
        // start date and no end date, the button is enabled. With no start date, it is disabled.
        value
            .let { (dateSelection, _) ->
                fragment.binding.saveBtn.isEnabled = dateSelection.startDate != null
            }
    }
}
