/*
 * Callback for a CLEAR_TIME_SLOT flag that calls clearTimeSlotAndPrice on the fragment only when
 * the flag is true, and in either case then removes the CLEAR_TIME_SLOT saved-state entry.
 */
package app.rental.vehicledetail

import androidx.lifecycle.SavedStateHandle
import com.garteren.android.rental.presentation.scene.vehicleDetail.VehicleDetailFragment

class TimeSlotClearer(
    private val fragment: VehicleDetailFragment,
    private val savedState: SavedStateHandle
) : (Boolean) -> Unit {
    override fun invoke(b: Boolean) {
        if (b) {
            fragment.clearTimeSlotAndPrice()
        }
        savedState.remove<Any>("CLEAR_TIME_SLOT")
    }
}
