/*
 * Shows the chosen pick-up and return dates in their value labels, using the fragment's display
 * formatting.
 */
package app.rental.calendar2

import com.garteren.android.rental.presentation.scene.selectExtendBookingCalendar.DateSelection
import com.garteren.android.rental.presentation.scene.selectNormalBookingCalendar.SelectNormalBookingCalendarFragment

class DateSelectionLabelUpdater(
    private val fragment: SelectNormalBookingCalendarFragment
) : Function1<DateSelection, Unit> {
    override fun invoke(value: DateSelection) {
        value
            .let { dateSelection ->
                // A date that is not chosen yet is shown as a dash.
                val startDate = dateSelection.startDate
                // The two dates are handled on their own. With a start date but a null end date,
                // the pick-up label shows the formatted date and the return label shows "-".
                if (startDate != null) {
                    fragment.binding.pickUpDateValueTxt.text = fragment.setFormatDisplayDate(startDate)
                } else {
                    fragment.binding.pickUpDateValueTxt.text = "-"
                }
                val endDate = dateSelection.endDate
                // The end date is checked separately from the start date. An end date is shown
                // even when the start date is null.
                if (endDate != null) {
                    fragment.binding.returnDateValueTxt.text = fragment.setFormatDisplayDate(endDate)
                } else {
                    fragment.binding.returnDateValueTxt.text = "-"
                }
            }
    }
}
