package rental

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.car_rental.data.api.CarRentalService
import com.garteren.android.car_rental.data.model.AvailableTimeslotV3Response
import io.reactivex.rxjava3.core.Single

/**
 * The delivery / pick-up time slots of a day for a car booking (GET /v3/time-slots).
 */
class GetAvailableTimeslotUseCase(
    private val service: CarRentalService,
) {
    fun execute(startDate: String, type: String): Single<BaseResponse<AvailableTimeslotV3Response>> =
        service.getAvailableTimeslot(startDate, type)
}
