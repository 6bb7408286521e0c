package app.rental.remote

import carrental.repository.CarRentalRepository
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.SubscriptionListResponse
import io.reactivex.rxjava3.core.Single

/**
 * Use case for getting booking details
 * Contains business logic for booking details retrieval
 */
class GetBookingDetailsUseCase(
    private val api: CarRentalRepository,
) {
    /**
     * Both IDs are plain Strings, so swapping bookingId and userId still compiles but queries the
     * wrong booking.
     */
    fun execute(
        bookingId: String,
        userId: String,
    ): Single<BaseResponse<SubscriptionListResponse>> = api.getBookingDetails(bookingId, userId)
}
