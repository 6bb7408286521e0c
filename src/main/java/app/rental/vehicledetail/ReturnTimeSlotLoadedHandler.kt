/*
 * Callback run with each VehicleTimeSlotResponse that calls the fragment's getReturnTimeSlot,
 * which takes no arguments, so the response's contents are not passed on.
 */
package app.rental.vehicledetail

import com.garteren.android.rental.data.model.VehicleTimeSlotResponse
import com.garteren.android.rental.presentation.scene.vehicleDetail.VehicleDetailFragment

class ReturnTimeSlotLoadedHandler(
    private val fragment: VehicleDetailFragment
) : (VehicleTimeSlotResponse) -> Unit {
    override fun invoke(response: VehicleTimeSlotResponse) {
        fragment.getReturnTimeSlot()
    }
}
