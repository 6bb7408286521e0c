/*
 * Refreshes the calendar header after a month scroll by writing a localized month-and-year title
 * and switching the previous and next arrows between their enabled and disabled images. An arrow
 * is disabled when the visible month equals the matching bound.
 */
package app.rental.cancellation

import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConditions.SelectCancelCalendarFragment
import com.kizitonwose.calendarview.model.CalendarMonth
import com.pttplc.EVme.R
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale

class MonthHeaderUpdater(
  private val fragment: SelectCancelCalendarFragment,
  private val firstMonth: YearMonth,
  private val lastMonth: YearMonth,
) : (CalendarMonth) -> Unit {
  override fun invoke(month: CalendarMonth) {
    // The month comes from the calendar view's first visible month, not from the month argument.
    // If no month is visible yet, the header is left unchanged.
    val yearMonth = fragment.binding.calendarView.findFirstVisibleMonth()?.yearMonth ?: return
    // The month name uses the fragment's language code, and the year is appended after a space.
    val monthTitle = yearMonth.month.getDisplayName(
      TextStyle.FULL, Locale.forLanguageTag(fragment.identityUtil.languageCode)
    ) + " " + yearMonth.year
    fragment.binding.monthYearText.text = monthTitle

    fragment.binding.imgArrowPrevious.apply {
      // Only exact equality with firstMonth disables going back. A month earlier than the bound
      // still counts as enabled.
      val enabled = yearMonth != firstMonth
      setImageResource(if (enabled) R.drawable.ic_back_enabled else R.drawable.ic_back_disabled)
      isClickable = enabled
    }

    fragment.binding.imgArrowNext.apply {
      val enabled = yearMonth != lastMonth
      setImageResource(if (enabled) R.drawable.ic_next_enabled else R.drawable.ic_next_disabled)
      isClickable = enabled
    }
  }
}
