package carrental.details.callbacks

import com.garteren.android.car_rental.data.model.TimeSlotsItem
import com.garteren.android.car_rental.presentation.scene.details.CarDetailsFragment

/**
 * Navigates to the time slot picker page with available time slots.
 */
class TimeSlotPickerNavigator(
    private val fragment: CarDetailsFragment
) : (List<TimeSlotsItem>) -> Unit {
    /**
     * Passes the list on unchanged; an empty list is forwarded as it is.
     */
    override fun invoke(timeSlots: List<TimeSlotsItem>) {
        fragment.goToTimeSlotPicker(timeSlots)
    }
}
