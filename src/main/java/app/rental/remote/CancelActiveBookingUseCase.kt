/*
 * Forwards a booking ID, booking detail ID and cancellation request to the repository and returns
 * its Completable unchanged, with no error mapping.
 */
package app.rental.remote

import carrental.repository.CarRentalRepository
import com.garteren.android.car_rental.data.model.CancelActiveBookingRequest
import io.reactivex.rxjava3.core.Completable

class CancelActiveBookingUseCase(
    private val api: CarRentalRepository,
) {
    fun execute(bookingId: String, bookingDetailId: String, request: CancelActiveBookingRequest): Completable =
        api.cancelActiveBooking(bookingId, bookingDetailId, request)
}
