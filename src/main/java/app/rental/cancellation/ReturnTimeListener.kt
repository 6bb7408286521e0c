/*
 * Handles a chosen return time by passing the selected item to the cancellation-conditions view
 * model. The result is then removed from saved state so the handle no longer holds it.
 */
package app.rental.cancellation

import androidx.lifecycle.SavedStateHandle
import com.garteren.android.rental.data.model.SelectControlItemModel
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConditions.RentalBookingCancellationConditionsFragment

class ReturnTimeListener(
  private val fragment: RentalBookingCancellationConditionsFragment,
  private val savedStateHandle: SavedStateHandle
) : (SelectControlItemModel) -> Unit {

  override fun invoke(returnTimeSelectedModel: SelectControlItemModel) {
    fragment.cancellationConditionsViewModel.setSelectedReturnTime(returnTimeSelectedModel)
    savedStateHandle.remove<SelectControlItemModel>("SELECTED_RETURN_TIME")
  }
}
