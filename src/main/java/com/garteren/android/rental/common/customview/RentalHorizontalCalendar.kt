/*
 * Shows a horizontally paged month calendar for picking a booking date range and reports each
 * accepted tap through two relays. The host must assign the lateinit dates, months, day-name map
 * and preferences and the three notNull day counts before calling bindingView and
 * setDayOfCalendar, since reading any of them unset throws. bindingView wires the arrow buttons
 * and month-scroll listener, installs a day binder that styles every day from the shared
 * selection, and scrolls to the starting date. A tap replaces selection via CalendarDateHelper,
 * rebinds all days, then emits on both relays.
 */
package com.garteren.android.rental.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import app.binding.RentalHorizontalCalendarBinding
import app.calendar.CalendarDayViewHolder
import app.rental.calendar.CalendarDateHelper
import app.util4.UserPreferences
import com.garteren.android.rental.presentation.scene.selectExtendBookingCalendar.DateSelection
import com.garteren.android.rental.presentation.scene.selectExtendBookingCalendar.SelectCalendarDataArgument
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.daysOfWeek
import com.kizitonwose.calendar.core.nextMonth
import com.kizitonwose.calendar.core.previousMonth
import com.kizitonwose.calendar.view.MonthDayBinder
import com.pttplc.EVme.R
import timber.log.Timber
import kotlin.Pair
import kotlin.properties.Delegates
import org.threeten.bp.LocalDate
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.jakewharton.rxrelay3.PublishRelay
import java.time.DayOfWeek
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale

class RentalHorizontalCalendar @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Optional; when present its pickUpDate is the date first scrolled to and its limitedDate caps
     * the in-range days in extended mode.
     */
    var selectCalendarData: SelectCalendarDataArgument? = null

    /**
     * When true the last in-range day comes from lastExtendedSelectableDay instead of the
     * booking-window rules, and the flag is passed on to CalendarDateHelper.getSelection.
     */
    var isExtended: Boolean = false
    lateinit var availabilityStartDate : LocalDate
    /**
     * Earliest day drawn as in range, emitted beside the selection on onEnableButtonRelay, and the
     * scroll target when selectCalendarData is null.
     */
    lateinit var selectedStartDate: LocalDate
    /**
     * startMonth and endMonth bound the calendar pages; the arrow buttons stop and grey out on
     * them.
     */
    lateinit var startMonth: YearMonth
    lateinit var endMonth: YearMonth
    lateinit var dayOfWeekMap: Map<DayOfWeek, String>
    lateinit var identityUtil: UserPreferences
    var selection: DateSelection = DateSelection()

    /**
     * Days from today to the window's exclusive lower bound; with availableBookingPeriodDay it
     * defines isWithinBookingWindow.
     */
    var todayPlusAdvanceBookingDate: Int by Delegates.notNull()
    var advanceBookingNumberDay: Int by Delegates.notNull()
    var availableBookingPeriodDay: Int by Delegates.notNull()

    /**
     * A PublishRelay replays nothing, so only subscribers already attached receive a tap; the pair
     * holds the new selection and selectedStartDate.
     */
    val onEnableButtonRelay: PublishRelay<Pair<DateSelection, LocalDate>> by lazy {
        PublishRelay.create<Pair<DateSelection, LocalDate>>()
    }

    val onSelectDateRelay: PublishRelay<DateSelection> by lazy {
        PublishRelay.create<DateSelection>()
    }

    /**
     * Inflated with attachToParent true, so the calendar layout becomes this LinearLayout's child
     * during construction.
     */
    private val binding = RentalHorizontalCalendarBinding.inflate(LayoutInflater.from(context), this, true)
    private val daysOfWeek = daysOfWeek()

    private val lastExtendedSelectableDay: LocalDate
        get(){
            // Never null: without limitedDate it falls back to today plus 59 days, the 60th day
            // counting today.
            return selectCalendarData?.limitedDate ?: LocalDate.now().plusDays(59)
        }

    /**
     * Only the image changes here; clickability of both arrows is set in the month-scroll
     * listener.
     */
    private fun setCalendarNextBtn(isEndMonth: Boolean) {
        val img = if(isEndMonth) R.drawable.ic_next_disabled else R.drawable.ic_next_enabled
        binding.calendarNextButton.setImageResource(img)
    }

    private fun setImgArrowPreviousMonth(isStartMonth: Boolean) {
        val img = if(isStartMonth) R.drawable.ic_back_disabled else R.drawable.ic_back_enabled
        binding.previousMonthImage.setImageResource(img)
    }

    /**
     * Lower bound exclusive, upper inclusive. Example: advance 2 and period 30 give minDate
     * today+2 and maxDate today+32, so today+2 is false, today+3 and today+32 are true, today+33
     * false; null is always false.
     */
    fun isWithinBookingWindow(date: LocalDate?): Boolean {
        val today = LocalDate.now()
        val maxDate = today.plusDays((todayPlusAdvanceBookingDate + availableBookingPeriodDay).toLong())
        val minDate = today.plusDays(todayPlusAdvanceBookingDate.toLong())

        return date != null && (date.isBefore(maxDate) || date.isEqual(maxDate)) && (date.isAfter(minDate))
    }

    fun bindingView() {
        // A click on startMonth is ignored so paging never goes before the first month; the next
        // button mirrors this for endMonth.
        binding.previousMonthImage.clicks()
            .subscribeBy(onError = Timber.Forest::e, onNext = {
                binding.calendarView.findFirstVisibleMonth()?.let { currentMonth ->
                    if(currentMonth.yearMonth != startMonth){
                        binding.calendarView.scrollToMonth(currentMonth.yearMonth.previousMonth)
                    }
                }
            })

        // Next button click listener
        binding.calendarNextButton.clicks()
            .subscribeBy(onError = Timber.Forest::e, onNext = {
                // Get current month
                binding.calendarView.findFirstVisibleMonth()?.let { currentMonth ->
                    if(currentMonth.yearMonth != endMonth) {
                        binding.calendarView.scrollToMonth(currentMonth.yearMonth.nextMonth)
                    }
                }
            })

        // Set up calendar view
        val dayBinder = object : MonthDayBinder<CalendarDayViewHolder> {
            override fun bind(holder: CalendarDayViewHolder, data: CalendarDay) {
                holder.day = data
                // The calendar supplies java.time dates while the fields are threeten dates, so
                // the day is rebuilt field by field to compare with them.
                val date = LocalDate.of(data.date.year, data.date.monthValue, data.date.dayOfMonth)
                val tv = holder.dayTextView
                val view = holder.dayContainerView

                val startDate = selectedStartDate
                val (selectedStart, selectedEnd) = selection
                // Chooses the last in-range day: the extended cap, else an end date inside the
                // window, else the day itself when the start equals availabilityStartDate, else
                // start plus the period, else today plus the advance days.
                val maxDate = (if (isExtended) lastExtendedSelectableDay else null) ?: when {
                    selectedEnd != null && isWithinBookingWindow(selectedEnd) -> selectedEnd
                    isWithinBookingWindow(date) && selection.startDate == availabilityStartDate -> date
                    selectedStart != null -> selectedStart.plusDays(availableBookingPeriodDay.toLong()) ?: LocalDate.now().plusDays(todayPlusAdvanceBookingDate.toLong())
                    else -> LocalDate.now().plusDays(todayPlusAdvanceBookingDate.toLong())
                }
                // Inclusive on both ends; days outside are drawn regular and lighter grey.
                val isInRange = date >= startDate && date <= maxDate

                tv.text = "${date.dayOfMonth}"
                val textColorId = if (isInRange) R.color.magnetic_grey_800 else R.color.magnetic_grey_500
                if (isInRange) {
                    tv.setTextAppearance(R.style.Theme_TextAppearance_SemiBoldSmaller)
                } else {
                    tv.setTextAppearance(R.style.Theme_TextAppearance_RegularSmaller)
                }
                tv.setTextColor(ContextCompat.getColor(context, textColorId))
                view.isClickable = !isInRange
                val (start, end) = selection
                // Order matters: the start-only and start-equals-end cases must precede the plain
                // start case, which would otherwise draw a one-day selection as a range start.
                if (start == date && end == null) {
                    val drawable = ContextCompat.getDrawable(context, R.drawable.calendar_single_background)?.apply {
                        // 5000 is the midpoint of a Drawable's 0 to 10000 level scale; what it
                        // changes depends on the drawable resource.
                        level = 5000
                    }
                    tv.setBackgroundResource(R.drawable.calendar_start_end_date)
                    view.background = drawable
                }
                else if(start == date && end == date){
                    val drawable = ContextCompat.getDrawable(context, R.drawable.calendar_single_background)?.apply {
                        level = 5000
                    }
                    tv.setBackgroundResource(R.drawable.calendar_start_end_date)
                    view.background = drawable
                }
                else if (start == date) {
                    val drawable = ContextCompat.getDrawable(context, R.drawable.calendar_selected_start_date)?.apply {
                        level = 5000
                    }
                    tv.setBackgroundResource(R.drawable.calendar_start_end_date)
                    view.background = drawable
                }
                else if (start != null && end != null && date > start && date < end) {
                    tv.setTextAppearance(R.style.Theme_TextAppearance_SemiBoldSmaller)
                    tv.setTextColor(ContextCompat.getColor(context, R.color.magnetic_grey_800))
                    tv.setBackgroundResource(R.drawable.calendar_selected_mid_date)
                    view.background = null
                }
                else if (date == end) {
                    val drawable = ContextCompat.getDrawable(context, R.drawable.calendar_selected_end_date)?.apply {
                        level = 5000
                    }
                    tv.setTextAppearance(R.style.Theme_TextAppearance_SemiBoldSmaller)
                    tv.setTextColor(ContextCompat.getColor(context, R.color.magnetic_grey_800))
                    tv.setBackgroundResource(R.drawable.calendar_start_end_date)
                    view.background = drawable
                }
                else {
                    // Holders are rebound for other days, so both backgrounds are cleared to stop
                    // an earlier highlight carrying over.
                    tv.background = null
                    view.background = null
                }
            }

            override fun create(view: View): CalendarDayViewHolder {
                // A tap changes the selection only if the day is outside the booking window, no
                // end is chosen yet, or both start and end equal availabilityStartDate; other taps
                // are dropped.
                return CalendarDayViewHolder(view) { date ->
                    // Update the selection when a day is clicked
                    if (!isWithinBookingWindow(date) ||
                        selection.endDate == null ||
                        selection.startDate == availabilityStartDate && selection.endDate == availabilityStartDate) {
                        // Assigned before notifyCalendarChanged so every rebound day reads the new
                        // selection, and before the relays so subscribers see it too.
                        selection = CalendarDateHelper.getSelection(date, selection, isExtended)
                        binding.calendarView.notifyCalendarChanged()
                        onEnableButtonRelay.accept(selection to selectedStartDate)
                        onSelectDateRelay.accept(selection)
                    }
                }
            }
        }

        binding.calendarView.dayBinder = dayBinder

        // Handle month scrolling
        binding.calendarView.monthScrollListener = { _ ->
            binding.calendarView.findFirstVisibleMonth()?.yearMonth?.let { ym ->
                val locale = Locale.forLanguageTag(identityUtil.languageCode)
                // The header uses the month name in the user's languageCode locale followed by the
                // year.
                val monthName = ym.month.getDisplayName(TextStyle.FULL, locale)
                binding.monthYearText.text = "$monthName ${ym.year}"
                // Arrow images and clickability are both updated so a boundary month shows, and
                // behaves as, disabled.
                setImgArrowPreviousMonth(ym == startMonth)
                binding.previousMonthImage.isClickable = ym != startMonth
                setCalendarNextBtn(ym == endMonth)
                binding.calendarNextButton.isClickable = ym != endMonth
            }
        }

        // The first day of week comes from daysOfWeek(), the same order setDayOfCalendar uses for
        // the legend.
        binding.calendarView.setup(startMonth, endMonth, daysOfWeek.first())

        // scrollToDate takes a java.time date, so pickUpDate, or selectedStartDate when there is
        // no argument, is converted field by field.
        val selectedDate = selectCalendarData?.let {
            java.time.LocalDate.of(it.pickUpDate.year, it.pickUpDate.monthValue, it.pickUpDate.dayOfMonth)
        } ?: java.time.LocalDate.of(selectedStartDate.year, selectedStartDate.monthValue, selectedStartDate.dayOfMonth)
        binding.calendarView.scrollToDate(selectedDate)
    }

    fun setDayOfCalendar(){
        // Each legend child is cast to TextView and paired by index with daysOfWeek, so the legend
        // must hold only TextViews, at most seven; a day missing from dayOfWeekMap leaves its
        // label null.
        binding.calendarDayLegend.root.children.forEachIndexed { index, view ->
            (view as TextView).text = dayOfWeekMap[daysOfWeek[index]]
        }
    }
}
