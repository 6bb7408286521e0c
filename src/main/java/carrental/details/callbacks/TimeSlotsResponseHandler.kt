package carrental.details.callbacks

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.car_rental.data.model.AvailableTimeslotV3Response
import com.garteren.android.car_rental.presentation.scene.details.CarDetailsViewModel

/**
 * Caches the returned time slots and emits them to the time slot picker event
 * when the response has data.
 */
class TimeSlotsResponseHandler(
    private val viewModel: CarDetailsViewModel
) : (BaseResponse<AvailableTimeslotV3Response>) -> Unit {

    override fun invoke(response: BaseResponse<AvailableTimeslotV3Response>) {
        // A response without data emits nothing and leaves the cached slots unchanged.
        response.data?.let { data ->
            viewModel.availableTimeSlots = data.timeSlots
            // The slots are cached first, so anything the event triggers already sees them.
            viewModel.navToTimeslotPickerPageEvent.emit(data.timeSlots)
        }
    }
}
