/*
 * Refreshes the month title and the previous and next arrows each time the calendar reports a
 * month. It reads the first visible month rather than the month passed in.
 */
package app.carrental.cancellation

import com.garteren.android.car_rental.presentation.scene.bookingCancellation.CancelReturnDatePickerFragment
import com.pttplc.EVme.R
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale
import com.kizitonwose.calendar.core.CalendarMonth

internal class MonthHeaderUpdater(
    val fragment: CancelReturnDatePickerFragment,
    val firstMonth: YearMonth,
    val lastMonth: YearMonth
) : (CalendarMonth) -> Unit {
    override fun invoke(month: CalendarMonth) {
        // Nothing is updated while no month is visible. The title is the full month name in the
        // language from identityUtil, followed by the year.
        fragment.binding.calendarView.findFirstVisibleMonth()?.yearMonth?.let { yearMonth ->
            fragment.binding.monthYearText.text = "${
                yearMonth.month.getDisplayName(
                    TextStyle.FULL,
                    Locale.forLanguageTag(fragment.identityUtil.languageCode)
                )
            } ${yearMonth.year}"

            // Update previous arrow state
            val isFirstMonth = yearMonth == firstMonth
            // At firstMonth the back arrow shows its disabled icon and stops taking clicks.
            fragment.binding.previousMonthArrow.setImageResource(
                if (isFirstMonth) R.drawable.ic_back_disabled else R.drawable.ic_back_enabled
            )
            fragment.binding.previousMonthArrow.isClickable = !isFirstMonth

            // Update next arrow state
            val isLastMonth = yearMonth == lastMonth
            // The same rule applies to the next arrow at lastMonth.
            fragment.binding.nextMonthArrow.setImageResource(
                if (isLastMonth) R.drawable.ic_next_disabled else R.drawable.ic_next_enabled
            )
            fragment.binding.nextMonthArrow.isClickable = !isLastMonth
        }
    }
}
