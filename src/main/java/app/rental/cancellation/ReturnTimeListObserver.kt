/*
 * Enables return time in the view model once a non-empty list arrives. A null or empty list
 * changes nothing, so this never sets the flag back to false.
 */
package app.rental.cancellation

import com.garteren.android.rental.data.model.SelectControlItemModel
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConditions.RentalBookingCancellationConditionsFragment

class ReturnTimeListObserver(
    private val fragment: RentalBookingCancellationConditionsFragment
) : (List<SelectControlItemModel>?) -> Unit {
    override fun invoke(list: List<SelectControlItemModel>?) {
        if (!list.isNullOrEmpty()) fragment.cancellationConditionsViewModel.setIsEnableReturnTime(true)
    }
}
