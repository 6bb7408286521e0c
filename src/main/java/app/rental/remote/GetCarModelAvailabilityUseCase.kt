package app.rental.remote

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.car_rental.data.model.AvailableTimeslotV3Response
import io.reactivex.rxjava3.core.Single
import carrental.repository.CarRentalRepository

/**
 * Thin wrapper; the startDate and type order must match the repository signature, since both are
 * plain Strings.
 */
class GetCarModelAvailabilityUseCase(private val api: CarRentalRepository) {
    fun execute(
        startDate: String,
        type: String,
    ): Single<BaseResponse<AvailableTimeslotV3Response>> =
        api.getAvailableTimeslot(
            startDate,
            type,
        )
}
