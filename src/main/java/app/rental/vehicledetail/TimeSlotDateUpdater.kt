/*
 * Replaces the fragment's vehicle detail argument with a copy that carries the event's dates and
 * selected time slot; all other argument fields are kept.
 */
package app.rental.vehicledetail

import com.garteren.android.rental.data.model.vehicleDetail.TimeSlotDataEvent
import com.garteren.android.rental.presentation.scene.vehicleDetail.VehicleDetailFragment

class TimeSlotDateUpdater(private val fragment: VehicleDetailFragment) : Function1<TimeSlotDataEvent, Unit> {
    override fun invoke(time: TimeSlotDataEvent) {
        fragment.vehicleDetailArgument = fragment.vehicleDetailArgument.copy(
            pickUpDate = time.startDate.toLocalDate(),
            returnDate = time.endDate.toLocalDate(),
            pickUpTime = time.selectedTimeSlot,
            returnTime = time.selectedTimeSlot
        )
    }
}
