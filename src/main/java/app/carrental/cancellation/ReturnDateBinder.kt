/*
 * Connects the return date picker fragment to the calendar library's MonthDayBinder. create builds
 * one CalendarDayHolder per day cell, wired to the fragment's clickSelectedDate. bind gives the
 * holder its day and then lets the fragment style that cell.
 */
package app.carrental.cancellation

import android.view.View
import app.calendar.day.CalendarDayHolder
import com.kizitonwose.calendar.view.MonthDayBinder
import com.garteren.android.car_rental.presentation.scene.bookingCancellation.CancelReturnDatePickerFragment
import org.threeten.bp.LocalDate
import com.kizitonwose.calendar.core.CalendarDay

class ReturnDateBinder(
    val fragment: CancelReturnDatePickerFragment
) : MonthDayBinder<CalendarDayHolder>{
    override fun bind(
        container: CalendarDayHolder,
        day: CalendarDay
    ) {
        // The holder receives its day before the fragment styles its views.
        container.setDay(day)
        // The date is rebuilt field by field as an org.threeten.bp LocalDate for bindDate.
        fragment.bindDate(
            fragment.nonNullContext,
            LocalDate.of(day.date.year, day.date.monthValue, day.date.dayOfMonth),
            container.dayTextView,
            container.dayContainerView
        )
    }

    override fun create(view: View): CalendarDayHolder {
        return CalendarDayHolder(view, fragment.clickSelectedDate, false)
    }
}
