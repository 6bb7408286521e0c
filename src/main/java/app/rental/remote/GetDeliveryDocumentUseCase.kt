/*
 * Fetches the delivery document for a booking ID from the car rental repository and returns the
 * wrapped Single response unchanged, without error mapping.
 */
package app.rental.remote

import carrental.repository.CarRentalRepository
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.car_rental.data.model.BookingDeliveryResponse
import io.reactivex.rxjava3.core.Single

class GetDeliveryDocumentUseCase(
    private val api: CarRentalRepository,
) {
    fun execute(bookingId: String): Single<BaseResponse<BookingDeliveryResponse>> =
        api.getDeliveryDocument(bookingId)
}
