/*
 * Scrolls the calendar one month back from the first visible month. It does nothing when no month
 * is visible or when that month already equals the given month, which is the lower stopping point.
 */
package app.carrental.cancellation

import com.garteren.android.car_rental.presentation.scene.bookingCancellation.CancelReturnDatePickerFragment
import java.time.YearMonth
import com.kizitonwose.calendar.core.previousMonth

internal class PreviousMonthScroller(
    val fragment: CancelReturnDatePickerFragment,
    val month: YearMonth
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.binding.calendarView.findFirstVisibleMonth()?.yearMonth?.let { yearMonth ->
            if (yearMonth != month) {
                fragment.binding.calendarView.scrollToMonth(yearMonth.previousMonth)
            }
        }
    }
}
