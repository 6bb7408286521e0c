/*
 * Shows a month calendar limited to the booking's months, marks the chosen cancellation date, and
 * on save hands that date back to the previous screen. init reads the navigation arguments into
 * fields, sets up the calendar view with a day binder and a month-scroll listener that both take
 * this fragment, and wires in the localized texts. bindDate styles one day cell from the shared
 * start, end, selected date and reset fields.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConditions

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.rental.calendar.CalendarDateHelper
import app.rental.cancellation.MonthHeaderUpdater
import app.rental.cancellation.SelectCancelCalendarArgs
import app.rental.cancellation.SelectCancelCalendarBinder
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.pttplc.EVme.R
import java.time.DayOfWeek
import java.time.YearMonth
import java.util.concurrent.TimeUnit
import app.datetime.text
import timber.log.Timber
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime
import app.util4.UserPreferences
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.theme.Theme
import com.jakewharton.rxbinding4.view.clicks
import com.kizitonwose.calendar.core.daysOfWeek
class SelectCancelCalendarFragment :
    SelectCancelCalendarFragmentBase(R.layout.fragment_selected_date_calendar) {

    /**
     * Bound through ViewBinderFunction, which wraps the fragment's root view in a
     * CalendarDialogBinding.
     */
    val binding by viewBinding(ViewBinderFunction)

    val lsViewModel: LocalizedStringViewModel by activityViewModels()

    private val navArgs: SelectCancelCalendarArgs by navArgs()

    lateinit var identityUtil: UserPreferences
    private lateinit var dayOfWeekLabels: Map<DayOfWeek, String>
    /**
     * Starts from the navigation argument and may be null; whatever it holds when save is pressed
     * is the value returned to the previous screen.
     */
    var selectedDate: LocalDate? = null

    lateinit var startDateTime: ZonedDateTime
    lateinit var endDateTime: ZonedDateTime
    /**
     * When true, bindDate draws no selection background, even for the selected date.
     */
    var resetDate: Boolean = false
    override var shouldChangeStatusBarTintToDark: Boolean = true

    override fun init() {
        // init args
        resetDate = navArgs.isResetDate
        startDateTime = navArgs.startDateTime
        endDateTime = navArgs.endDateTime

        binding.contentRoot.selectedTheme.set(Theme.WHITE_V2)
        setEvmeToolbarListener(binding.toolbar)
        selectedDate = navArgs.cancellationDate
        // The calendar opens on the month of the existing cancellation date, or on the booking's
        // start month when none was passed.
        val currentDate = navArgs.cancellationDate ?: startDateTime.toLocalDate()
        val currentMonth = YearMonth.of(currentDate.year, currentDate.monthValue)
        // Example: a booking from 28 Jan to 3 Mar with no cancellation date gives a range of
        // January through March.
        val endMonth = YearMonth.of(endDateTime.toLocalDate().year, endDateTime.toLocalDate().monthValue)

        binding.calendarView.dayBinder = SelectCancelCalendarBinder(this)
        binding.calendarView.monthScrollListener = MonthHeaderUpdater(this, currentMonth, endMonth)
        // The first weekday comes from daysOfWeek(), the same list setDayOfCalendar indexes, so
        // the legend labels line up with the calendar columns.
        binding.calendarView.setup(
            currentMonth,
            endMonth,
            daysOfWeek().first(),
        )
        binding.toolbar.setMessageTitle(lsViewModel.textCancelReturnDateTitle.text())
        binding.labelText.text = lsViewModel.textPleaseSelectReturnDate.text()
        // Re-runs on every localized string update, so weekday labels and the save text follow the
        // current strings; dayOfWeekLabels is set only here, so setDayOfCalendar must not run
        // before the first emission.
        lsViewModel.localizedStringStateLiveData.observe(viewLifecycleOwner) { state ->
            dayOfWeekLabels = CalendarDateHelper.getDayOfWeekMap(state)
            setDayOfCalendar()

            binding.saveButton.text = state.textCommonSave
        }

        // throttleLast emits only the last click in each 500 ms window, so a quick double tap
        // returns the date once.
        subscriptions +=
            binding.saveButton.clicks().throttleLast(500, TimeUnit.MILLISECONDS)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(Timber::e) {
                    // The previous destination reads the result under this key; if nothing was
                    // chosen, a null selectedDate is stored.
                    findNavController().previousBackStackEntry?.savedStateHandle?.set(
                        "SELECTED_RETURN_DATE",
                        selectedDate
                    )
                    findNavController().popBackStack()

                }
    }

    // Styles a day cell: days inside the booking period are emphasized, the chosen date gets a background.
    fun bindDate(date: LocalDate, textView: TextView, view: View) {
        val startDate = startDateTime.toLocalDate()
        val endDate = endDateTime.toLocalDate()
        // The inclusive comparison by epoch day ignores time of day: with a start of 10 May 22:00
        // and an end of 12 May 08:00, the 10th, 11th and 12th are all in range.
        val isInRange = date.toEpochDay() >= startDate.toEpochDay() && date.toEpochDay() <= endDate.toEpochDay()
        textView.text = date.dayOfMonth.toString()
        textView.setTextAppearance(
            if (isInRange) R.style.Theme_TextAppearance_SemiBoldSmaller
            else R.style.Theme_TextAppearance_RegularSmaller
        )
        textView.setTextColor(
            ContextCompat.getColor(
                nonNullContext,
                if (isInRange) R.color.magnetic_grey_800 else R.color.magnetic_grey_500
            )
        )
        // The else branch clears both backgrounds, so a cell that earlier showed the selection
        // does not keep it.
        if (date == selectedDate && !resetDate) {
            view.background = ContextCompat.getDrawable(nonNullContext, R.drawable.calendar_single_background)
        } else {
            textView.background = null
            view.background = null
        }
        view.isClickable = !isInRange
    }

    private fun setDayOfCalendar() {
        // Each legend child must be a TextView, and its position picks the weekday; a weekday
        // missing from the map leaves that label null.
        binding.dayLegend.root.children.forEachIndexed { index, view ->
            (view as TextView).text = dayOfWeekLabels[daysOfWeek()[index]]
        }
    }

}
