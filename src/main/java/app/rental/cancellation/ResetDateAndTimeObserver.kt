/*
 * Resets the fragment's date and time only when given true. In either case it then removes
 * "RESET_DATE_AND_TIME" from the saved state, so a stale flag is not read again.
 */
package app.rental.cancellation

import androidx.lifecycle.SavedStateHandle
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConditions.RentalBookingCancellationConditionsFragment

class ResetDateAndTimeObserver(
    private val fragment: RentalBookingCancellationConditionsFragment,
    private val savedState: SavedStateHandle
) : (Boolean) -> Unit {
    override fun invoke(reset: Boolean) {
        if (reset) fragment.resetDateAndTime()
        savedState.remove<Boolean>("RESET_DATE_AND_TIME")
    }
}
