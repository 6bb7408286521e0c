/*
 * Applies localized strings to the calendar screen. It assigns the weekday label map to the
 * calendar before calling setDayOfCalendar, then sets the save button text.
 */
package app.rental.calendar

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedStringState
import com.garteren.android.rental.presentation.scene.selectExtendBookingCalendar.SelectExtendBookingCalendarFragment

class CalendarStringsBinder(
    private val fragment: SelectExtendBookingCalendarFragment
) : (LocalizedStringState) -> Unit {
    override fun invoke(state: LocalizedStringState) {
        fragment.binding.rentalCalendar.apply {
            this.dayOfWeekMap = CalendarDateHelper.getDayOfWeekMap(state)
            setDayOfCalendar()
        }
        fragment.binding.saveButton.text = state.textCommonNext
    }
}
