package app.rental.remote

import carrental.repository.CarRentalRepository
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.car_rental.data.model.cancellation.cancel_period.CancelPeriod
import io.reactivex.rxjava3.core.Single

/**
 * Use case for fetching cancel period information for a booking
 */
class GetCancelPeriodUseCase(
    private val api: CarRentalRepository,
) {
    /**
     * Get cancel period for a booking
     * @param bookingId The booking ID
     * @param bookingDetailId The booking detail ID
     * @return Single emitting BaseResponse with cancel period information
     */
    fun execute(
        bookingId: String,
        bookingDetailId: String,
    ): Single<BaseResponse<CancelPeriod>> {
        // Returns the raw BaseResponse; checking status or null data is left to the caller.
        return api.getCancelPeriod(bookingId, bookingDetailId)
    }
}
