/*
 * Applies localized strings to the fragment's calendar weekday names and to the save button text.
 */
package app.rental.calendar2

import app.rental.calendar.CalendarDateHelper
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedStringState
import com.garteren.android.rental.presentation.scene.selectNormalBookingCalendar.SelectNormalBookingCalendarFragment

class CalendarStringsBinder(
    private val fragment: SelectNormalBookingCalendarFragment
) : Function1<LocalizedStringState, Unit> {
    override fun invoke(localizedStrings: LocalizedStringState) {
        fragment.binding.rentalCalendar.apply {
            dayOfWeekMap = CalendarDateHelper.getDayOfWeekMap(localizedStrings)
            // This call comes after dayOfWeekMap is assigned, so it runs with the new weekday
            // names.
            setDayOfCalendar()
        }

        fragment.binding.saveBtn.text = localizedStrings.textCommonSave
    }
}
