/*
 * Shows a scrollable month calendar for picking a rental start date and highlights the resulting
 * rental period. bind sets up the header, the weekday legend and the month arrows. It installs a
 * day binder that styles each visible day through bindDate, using the item's dates, the selected
 * package and the booking window. Day holders receive selectStartDate for reporting picked dates,
 * and month scrolling outside the extend flow is reported through changeMonth.
 */
package car.rental.epoxy

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import app.binding.CalendarBinding
import app.binding2.setViewNamingId
import app.calendar.day.CalendarDayHolder
import app.calendar2.FendaVanCalendarIds.getFendaVanCalendarNamingId
import app.datetime.DateUtils
import timber.log.Timber
import com.jakewharton.rxrelay3.Relay
import com.jakewharton.rxbinding4.view.clicks
import app.ui.adapter.BindableItem
import com.garteren.android.car_rental.common.CarPackagePrice
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.daysOfWeek
import com.kizitonwose.calendar.core.nextMonth
import com.kizitonwose.calendar.core.previousMonth
import com.kizitonwose.calendar.view.MonthDayBinder
import com.pttplc.EVme.R
import java.time.DayOfWeek
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

abstract class DateRangeFilterItem : BindableItem<CalendarBinding>() {
    lateinit var defaultStartDate: LocalDate
    lateinit var selectedStartDate: LocalDate
    lateinit var selectedPackage: CarPackagePrice
    lateinit var languageCode: String
    lateinit var dayOfWeekMap: Map<DayOfWeek, String>
    lateinit var changeMonth: Relay<Unit>
    lateinit var selectStartDate: Relay<LocalDate>
    var fromExtendFlow = false
    /**
     * Length in days of the window, starting at defaultStartDate, that bindDate treats specially.
     */
    var advanceBookingNumberDay = 60

    // Styles a day cell according to the bookable range and the selected rental period.
    private fun bindDate(context: Context, localDate: LocalDate, textView: TextView, background: View) {
        // Last day of the window, inclusive: with the default of 60 this is defaultStartDate plus
        // 59 days, so the window holds exactly 60 days.
        val selectedPickupDate = defaultStartDate.plusDays(advanceBookingNumberDay - 1L)
        val disabledCalendar = localDate.toEpochDay() in defaultStartDate.toEpochDay()..selectedPickupDate.toEpochDay()
        // In the extend flow, days on or after the current start date are the emphasized ones,
        // instead of days in the booking window.
        val enabledCalendar = fromExtendFlow && localDate.toEpochDay() >= selectedStartDate.toEpochDay()
        val endDate = selectedStartDate.plusDays(selectedPackage.duration.toLong())
        textView.text = localDate.dayOfMonth.toString()
        // Emphasized days get the semibold, darker style and all other days the regular, lighter
        // one. The same condition drives both text appearance and color.
        textView.setTextAppearance(if ((!fromExtendFlow && disabledCalendar) || (fromExtendFlow && enabledCalendar)) R.style.Theme_TextAppearance_SemiBoldSmaller else R.style.Theme_TextAppearance_RegularSmaller)
        textView.setTextColor(ContextCompat.getColor(context, if ((!fromExtendFlow && disabledCalendar) || (fromExtendFlow && enabledCalendar)) R.color.magnetic_grey_800 else R.color.magnetic_grey_500))
        // The day's container view is clickable only outside the booking window.
        background.isClickable = !disabledCalendar

        // The branches are checked in order, so a zero-day package puts the end on the start date
        // and only start styling applies. Example: a start on the 10th with a 3-day package ends
        // on the 13th, and the 11th and 12th get mid styling.
        when {
            localDate == selectedStartDate -> {
                val drawable = context.getDrawable(R.drawable.calendar_selected_start_date)
                // Drawable levels run from 0 to 10000, so 5000 is the middle of the range; its
                // visual effect depends on the drawable resource.
                drawable?.level = 5000
                textView.setBackgroundResource(R.drawable.calendar_start_end_date)
                background.background = drawable
            }
            localDate == endDate -> {
                val drawable = context.getDrawable(R.drawable.calendar_selected_end_date)
                drawable?.level = 5000
                textView.setTextAppearance(R.style.Theme_TextAppearance_SemiBoldSmaller)
                textView.setTextColor(ContextCompat.getColor(context, R.color.magnetic_grey_800))
                textView.setBackgroundResource(R.drawable.calendar_start_end_date)
                background.background = drawable
            }
            localDate > selectedStartDate && localDate < endDate -> {
                textView.setTextAppearance(R.style.Theme_TextAppearance_SemiBoldSmaller)
                textView.setTextColor(ContextCompat.getColor(context, R.color.magnetic_grey_800))
                textView.setBackgroundResource(R.drawable.calendar_selected_mid_date)
                background.background = null
            }
            else -> {
                // Day views are reused by the calendar, so backgrounds left over from an earlier
                // date must be cleared here.
                textView.background = null
                background.background = null
            }
        }
    }

    override fun bind(binding: CalendarBinding, context: Context) {
        binding.previousMonthArrow.setViewNamingId(R.id.car_list_filter__calendar_previous_btn)
        binding.nextMonthArrow.setViewNamingId(R.id.car_list_filter__calendar_next_btn)
        binding.monthYearText.setViewNamingId(R.id.car_list_filter__calendar_month_txt)
        // Only the year and month of this time are used; that month is the earliest one the
        // calendar shows.
        val currentDate = DateUtils.inThai(ZonedDateTime.now())
        val currentMonth = YearMonth.of(currentDate.year, currentDate.monthValue)
        // Holds the last month shown, 24 months after the current one, which gives 25 months in
        // all.
        val numberOfMonth = currentMonth.plusMonths(24)
        val daysOfWeek = daysOfWeek()
        // Legend children are matched to daysOfWeek by position, so each one must be a TextView
        // and there can be no more children than days.
        binding.dayLegend.root.children.forEachIndexed { index, view ->
            val dayName = dayOfWeekMap[daysOfWeek[index]]
            val textView = view as TextView
            textView.text = dayName
            textView.setViewNamingId(getFendaVanCalendarNamingId(daysOfWeek[index]))
        }
        val dayBinder = object : MonthDayBinder<CalendarDayHolder> {
            override fun create(view: View): CalendarDayHolder = CalendarDayHolder(view, selectStartDate, fromExtendFlow)
            override fun bind(container: CalendarDayHolder, day: CalendarDay) {
                container.setDay(day)
                // The calendar works in java.time while bindDate takes threeten dates, so each day
                // is converted field by field.
                val localDate = LocalDate.of(day.date.year, day.date.monthValue, day.date.dayOfMonth)
                val textView = container.dayTextView
                val background = container.dayContainerView
                bindDate(context, localDate, textView, background)
            }
        }

        binding.calendarView.dayBinder = dayBinder
        // Refreshes the header in languageCode's locale and disables the previous arrow on the
        // first month and the next arrow on the last.
        binding.calendarView.monthScrollListener = {
            binding.calendarView.findFirstVisibleMonth()?.yearMonth?.let { calenderYearMonth ->
                val monthName = calenderYearMonth.month.getDisplayName(TextStyle.FULL, Locale.forLanguageTag(languageCode))
                binding.monthYearText.text = "$monthName ${calenderYearMonth.year}"
                binding.previousMonthArrow.setImageResource(
                    if (calenderYearMonth == currentMonth) {
                        R.drawable.ic_back_disabled
                    } else {
                        R.drawable.ic_back_enabled
                    }
                )
                binding.previousMonthArrow.isClickable = calenderYearMonth != currentMonth
                binding.nextMonthArrow.setImageResource(
                    if (calenderYearMonth == numberOfMonth) {
                        R.drawable.ic_next_disabled
                    } else {
                        R.drawable.ic_next_enabled
                    }
                )
                binding.nextMonthArrow.isClickable = calenderYearMonth != numberOfMonth
            }
            if (!fromExtendFlow) { changeMonth.accept(Unit) }
        }
        // The calendar spans currentMonth through numberOfMonth, with weeks starting on the first
        // entry of daysOfWeek.
        binding.calendarView.setup(currentMonth, numberOfMonth, daysOfWeek.first())
        // Converts the threeten start date to java.time so that the calendar opens on the month
        // that contains it.
        binding.calendarView.scrollToDate(java.time.LocalDate.of(selectedStartDate.year, selectedStartDate.monthValue, selectedStartDate.dayOfMonth))
        // Arrow taps move one month at a time, do nothing at either end of the range and are not
        // throttled.
        subscriptions += binding.previousMonthArrow.clicks().subscribeBy(onError = Timber::e, onNext = {
            binding.calendarView.findFirstVisibleMonth()?.yearMonth?.let { calendarYearMonth ->
                if (calendarYearMonth != currentMonth) {
                    binding.calendarView.scrollToMonth(calendarYearMonth.previousMonth)
                }
            }
        })
        subscriptions += binding.nextMonthArrow.clicks().subscribeBy(onError = Timber::e, onNext = {
            binding.calendarView.findFirstVisibleMonth()?.yearMonth?.let { calendarYearMonth ->
                if (calendarYearMonth != numberOfMonth) {
                    binding.calendarView.scrollToMonth(calendarYearMonth.nextMonth)
                }
            }
        })
    }
}
