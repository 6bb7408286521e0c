package app.rental.remote

import app.carrental.util.toSubscriptionException
import carrental.repository.CarRentalRepository
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.car_rental.data.model.ExtendBookingRequest
import com.garteren.android.car_rental.data.model.ExtendBookingResponse
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single

/**
 * Use case untuk extend booking
 *
 * **Purpose:**
 * Handle business logic untuk extend booking operation
 *
 * **Flow:**
 * 1. Call repository to extend booking
 * 2. Map error to SubscriptionException
 * 3. Return result
 */
class ExtendBookingUseCase(
    private val api: CarRentalRepository,
    private val gson: Gson,
) {

    /**
     * Execute extend booking operation
     *
     * **Error Handling:**
     * Maps errors to a SubscriptionException, using the request's voucher code.
     *
     * @param bookingId Booking ID
     * @param request Extend booking request
     * @return Single<BaseResponse<ExtendBookingResponse>> with the result or error
     */
    fun execute(bookingId: String, request: ExtendBookingRequest): Single<BaseResponse<ExtendBookingResponse>> {
        // The voucher code is read before the call so the error mapper can name it when the server
        // rejects the request.
        val voucherCode = request.voucherCode
        // Every error, HTTP or not, is replaced by a SubscriptionException; isExtendBooking = true
        // sets this path apart from new subscriptions.
        return api.extendBooking(bookingId, request)
            .onErrorResumeNext { throwable ->
                // Map to SubscriptionException
                Single.error(toSubscriptionException(throwable, voucherCode, isExtend = true, gson = gson))
            }
    }
}
