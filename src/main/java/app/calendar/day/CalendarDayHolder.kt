package app.calendar.day

import android.view.View
import app.binding.DayItemBinding
import com.google.android.material.textview.MaterialTextView
import com.jakewharton.rxrelay3.Relay
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.ViewContainer
import org.threeten.bp.LocalDate

/**
 * One day cell of the car-rental filter calendar. A click on a day of the shown month hands that
 * date to the start-date relay, except in the extension flow, where the start date is fixed.
 */
class CalendarDayHolder(
    view: View,
    private val selectStartDate: Relay<LocalDate>,
    private val fromExtendFlow: Boolean,
) : ViewContainer(view) {
    lateinit var day: CalendarDay

    private val binding = DayItemBinding.bind(view)
    val dayTextView: MaterialTextView = binding.textDay
    val dayContainerView: View = binding.dayContainer

    init {
        view.setOnClickListener {
            if (!fromExtendFlow && ::day.isInitialized && day.position == DayPosition.MonthDate) {
                selectStartDate.accept(LocalDate.of(day.date.year, day.date.monthValue, day.date.dayOfMonth))
            }
        }
    }

    @JvmName("bindDay")
    fun setDay(day: CalendarDay) {
        this.day = day
    }
}
