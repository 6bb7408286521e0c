/*
 * Holds the views of one calendar day cell and sends a tap on the cell to onDateSelected as a
 * LocalDate built from the day field, so day must be set before any tap.
 */
package app.calendar

import android.view.View
import app.binding.DayItemBinding
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.view.ViewContainer
import timber.log.Timber
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.jakewharton.rxbinding4.view.clicks
import com.google.android.material.textview.MaterialTextView
import org.threeten.bp.LocalDate

class CalendarDayViewHolder(
    view: View,
    onDateSelected: (LocalDate) -> Unit
) : ViewContainer(view) {
    lateinit var day: CalendarDay

    val dayTextView: MaterialTextView = DayItemBinding.bind(view).textDay
    val dayContainerView: View = DayItemBinding.bind(view).dayContainer

    init {
        view.clicks()
            .map { LocalDate.of(day.date.year, day.date.monthValue, day.date.dayOfMonth) }
            .subscribeBy(onError = Timber::e, onNext = onDateSelected::invoke)
    }
}
