/*
 * Responds to a pick-up time slot response by calling the fragment's getPickUpTimeSlot; the
 * response itself is never read.
 */
package app.rental.vehicledetail

import com.garteren.android.rental.data.model.VehicleTimeSlotResponse
import com.garteren.android.rental.presentation.scene.vehicleDetail.VehicleDetailFragment

class PickUpTimeSlotHandler(private val fragment: VehicleDetailFragment) : Function1<VehicleTimeSlotResponse, Unit> {
    override fun invoke(pickupTimeSlot: VehicleTimeSlotResponse) {
        fragment.getPickUpTimeSlot()
    }
}
