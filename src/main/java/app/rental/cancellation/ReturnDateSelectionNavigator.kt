/*
 * Opens the calendar screen for choosing a return date. It uses the range of available dates and
 * the currently selected return date from the view model's live state. When no range is known, it
 * shows the general error dialog instead of navigating.
 */
package app.rental.cancellation

import com.garteren.android.base.common.customview.dialog.BaseAlertDialogFragment
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConditions.RentalBookingCancellationConditionsDirections
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConditions.RentalBookingCancellationConditionsFragment

class ReturnDateSelectionNavigator(
    private val fragment: RentalBookingCancellationConditionsFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // If there is no state yet, the call does nothing at all: no navigation and no error
        // dialog.
        val state = fragment.cancellationConditionsViewModel
            .rentalBookingCancellationConditionsStateLiveData.value ?: return
        val rangeAvailabilityDate = state.rangeAvailabilityDate
        if (rangeAvailabilityDate != null) {
            val startDate = rangeAvailabilityDate.first
            val endDate = rangeAvailabilityDate.second

            val selectedReturnDate = state.selectedReturnDate

            // The pair's first and second become the start and end of the calendar, and
            // isResetDate is always false here.
            fragment.navigateSelf(
                RentalBookingCancellationConditionsDirections
                    .actionRentalBookingCancellationConditionsFragmentToSelectCalendarFragment(
                        startDateTime = startDate,
                        endDateTime = endDate,
                        cancellationDate = selectedReturnDate,
                        isResetDate = false
                    )
            )
        } else {
            fragment.onShowGeneralErrorDialog(BaseAlertDialogFragment.DesignVersion.DESIGN_V3)
        }
    }
}
