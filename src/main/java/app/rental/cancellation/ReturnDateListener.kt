/*
 * Handles a chosen return date by storing it as the selected date, rebuilding the return-time
 * choices for that same date, and then removing the date result from saved state.
 */
package app.rental.cancellation

import androidx.lifecycle.SavedStateHandle
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConditions.RentalBookingCancellationConditionsFragment
import org.threeten.bp.LocalDate

class ReturnDateListener(
  private val fragment: RentalBookingCancellationConditionsFragment,
  private val savedStateHandle: SavedStateHandle
) : (LocalDate) -> Unit {

  override fun invoke(date: LocalDate) {
    fragment.cancellationConditionsViewModel.setSelectedDate(date)
    fragment.cancellationConditionsViewModel.setReturnTimeList(date)
    savedStateHandle.remove<LocalDate>("SELECTED_RETURN_DATE")
  }
}
