/*
 * Applies a cancellation period to the date-picker fragment: the period's start and end become the
 * selectable bounds, and the first selected date comes from the navigation arguments. The calendar
 * and save button are then refreshed.
 */
package app.carrental.cancellation

import com.garteren.android.car_rental.data.model.cancellation.cancel_period.CancelPeriod
import com.garteren.android.car_rental.presentation.scene.bookingCancellation.CancelReturnDatePickerFragment
import java.time.LocalDate

internal class CancelPeriodHandler(
    val fragment: CancelReturnDatePickerFragment
) : (CancelPeriod) -> Unit {
    override fun invoke(period: CancelPeriod) {
        // A missing start or end leaves the earlier bound unchanged; both bounds are set before
        // setupCalendar runs.
        period.period.startDate?.toLocalDate()?.let { fragment.minSelectableDate = it }
        period.period.endDate?.toLocalDate()?.let { fragment.maxSelectableDate = it }
        fragment.selectedDate = fragment.argsNav.selectedDate?.toLocalDate()
        fragment.setupCalendar()
        fragment.toggleSaveButton()
        // Binding, fee calculation and scrolling run only when a date was preselected.
        fragment.selectedDate?.let {
            fragment.bindingDateToCalendar()
            fragment.calculateCancelFeeByPackage()
            fragment.binding.calendarView.scrollToDate(
                LocalDate.of(
                    it.year,
                    it.monthValue,
                    it.dayOfMonth
                )
            )
        }
    }
}
