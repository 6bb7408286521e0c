/*
 * Connects calendar day cells to the fragment. bind hands each day's date and views to the
 * fragment for drawing, and create wires each cell's click to update the fragment's selection and
 * redraw the calendar.
 */
package app.rental.cancellation

import android.view.View
import app.calendar.CalendarDayViewHolder
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConditions.SelectCancelCalendarFragment
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.ui.DayBinder
import org.threeten.bp.LocalDate

class SelectCancelCalendarBinder(
  private val fragment: SelectCancelCalendarFragment,
) : DayBinder<CalendarDayViewHolder> {

  override fun bind(holder: CalendarDayViewHolder, data: CalendarDay) {
    holder.day = data

    // The date is rebuilt as a threeten LocalDate from year, month and day, which is the type
    // passed to bindDate.
    val date = LocalDate.of(
      data.date.year, data.date.monthValue, data.date.dayOfMonth
    )

    fragment.bindDate(
      date,
      holder.dayTextView,
      holder.dayContainerView,
    )
  }

  override fun create(view: View): CalendarDayViewHolder {
    return CalendarDayViewHolder(view) {
      // Picking a day clears the reset flag. notifyCalendarChanged then rebinds every cell so the
      // new selection is drawn.
      fragment.selectedDate = it
      fragment.resetDate = false
      fragment.binding.calendarView.notifyCalendarChanged()
    }
  }
}
