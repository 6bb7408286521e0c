/*
 * Sends a new pickup address body for one booking detail to the car rental repository and returns
 * the wrapped Single unchanged.
 */
package app.rental.remote

import carrental.repository.CarRentalRepository
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.car_rental.data.model.booking_update_address.BookingUpdateAddressBody
import com.garteren.android.car_rental.data.model.booking_update_address_response.BookingUpdateAddressReponse
import io.reactivex.rxjava3.core.Single

class UpdatePickupAddressUseCase(
    private val api: CarRentalRepository,
) {
    /**
     * bookingId and bookingDetailId are both Strings passed by position, so their order must match
     * the repository's.
     */
    fun execute(
        bookingId: String,
        bookingDetailId: String,
        body: BookingUpdateAddressBody,
    ): Single<BaseResponse<BookingUpdateAddressReponse>> = api.updatePickupAddress(bookingId, bookingDetailId, body)
}
