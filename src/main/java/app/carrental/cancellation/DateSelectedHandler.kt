/*
 * Handles a picked calendar date: it stores the date, which may be null, on the fragment, then
 * rebinds the calendar, recalculates the cancellation fee and updates the save button.
 */
package app.carrental.cancellation

import com.garteren.android.car_rental.presentation.scene.bookingCancellation.CancelReturnDatePickerFragment
import org.threeten.bp.LocalDate

internal class DateSelectedHandler(
    val fragment: CancelReturnDatePickerFragment
) : (LocalDate?) -> Unit {
    override fun invoke(date: LocalDate?) {
        fragment.selectedDate = date
        fragment.bindingDateToCalendar()
        fragment.calculateCancelFeeByPackage()
        fragment.toggleSaveButton()
    }
}
