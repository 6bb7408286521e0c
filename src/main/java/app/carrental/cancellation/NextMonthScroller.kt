/*
 * Scrolls the calendar one month forward from the first visible month on each call and ignores the
 * Unit argument. It stops when that month already equals the given month.
 */
package app.carrental.cancellation

import com.garteren.android.car_rental.presentation.scene.bookingCancellation.CancelReturnDatePickerFragment
import java.time.YearMonth
import com.kizitonwose.calendar.core.nextMonth

internal class NextMonthScroller(
    val fragment: CancelReturnDatePickerFragment,
    val month: YearMonth
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.binding.calendarView.findFirstVisibleMonth()?.yearMonth?.let { yearMonth ->
            if (yearMonth != month) {
                fragment.binding.calendarView.scrollToMonth(yearMonth.nextMonth)
            }
        }
    }
}
