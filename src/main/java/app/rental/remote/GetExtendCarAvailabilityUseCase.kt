package app.rental.remote

import carrental.repository.CarRentalRepository
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.car_rental.data.model.CarExtendAvailabilityResponse
import io.reactivex.rxjava3.core.Single

class GetExtendCarAvailabilityUseCase(
    private val api: CarRentalRepository,
) {
    /**
     * voucherCode may be null and is passed on as it is.
     */
    fun execute(
        bookingId: String,
        voucherCode: String?,
    ): Single<BaseResponse<CarExtendAvailabilityResponse>> = api.getExtendCarAvailability(bookingId, voucherCode)
}
