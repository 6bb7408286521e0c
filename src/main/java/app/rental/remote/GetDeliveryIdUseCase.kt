package app.rental.remote

import carrental.repository.CarRentalRepository
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.car_rental.data.model.BookingDeliveryIdResponse
import io.reactivex.rxjava3.core.Single

class GetDeliveryIdUseCase(
    private val api: CarRentalRepository,
) {
    /**
     * Returns the repository result unchanged; bookingId and bookingDetailId are both Strings, so keep
     * their order.
     */
    fun execute(
        bookingId: String,
        bookingDetailId: String,
    ): Single<BaseResponse<BookingDeliveryIdResponse>> = api.getDeliveryId(bookingId, bookingDetailId)
}
