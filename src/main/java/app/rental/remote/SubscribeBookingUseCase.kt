package app.rental.remote

import app.carrental.util.toSubscriptionException
import carrental.repository.CarRentalRepository
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.car_rental.data.model.SubscribeBookingRequest
import com.garteren.android.car_rental.data.model.SubscribeBookingResponse
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single

/**
 * Use case untuk create booking subscription
 *
 * **Purpose:**
 * Handle business logic untuk create booking operation
 *
 * **Flow:**
 * 1. Call repository to create booking
 * 2. Map error to SubscriptionException
 * 3. Return result
 */
class SubscribeBookingUseCase(
    private val api: CarRentalRepository,
    private val gson: Gson,
) {

    /**
     * Execute create booking subscription operation
     *
     * **Error Handling:**
     * Maps errors to a SubscriptionException, using the request's voucher code.
     *
     * @param request Subscribe booking request
     * @return Single<BaseResponse<SubscribeBookingResponse>> with the result or error
     */
    fun execute(request: SubscribeBookingRequest): Single<BaseResponse<SubscribeBookingResponse>> {
        // The voucher code is read before the call so it can be attached to the mapped error.
        val voucherCode = request.voucherCode
        // Every error, HTTP or not, is replaced by a SubscriptionException; isExtendBooking =
        // false marks a new subscription.
        return api.subscribeBooking(request)
            .onErrorResumeNext { throwable ->
                // Map to SubscriptionException
                Single.error(toSubscriptionException(throwable, voucherCode, isExtend = false, gson = gson))
            }
    }
}
