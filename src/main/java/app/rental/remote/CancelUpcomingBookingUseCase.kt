/*
 * Cancels an upcoming booking through the repository and turns every failure into a
 * CancellationException. One status read from an HTTP error body becomes
 * BAD_REQUEST_UPCOMING_CANCELLATION, and everything else becomes OTHER.
 */
package app.rental.remote

import carrental.repository.CarRentalRepository
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.car_rental.data.model.CancellationException
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Completable
import retrofit2.HttpException

class CancelUpcomingBookingUseCase(
    private val api: CarRentalRepository,
    val gson: Gson,
) {
    fun execute(bookingId: String, bookingDetailId: String): Completable {
        return api.cancelUpcomingBooking(bookingId, bookingDetailId)
            .onErrorResumeNext { throwable ->
                if (throwable is HttpException) {
                    // A missing response or error body becomes an empty string, which maps to
                    // OTHER below.
                    val body = throwable.response()?.errorBody()?.string().orEmpty()
                    if (body.isEmpty()) {
                        Completable.error(CancellationException.OTHER)
                    } else {
                        // A body that is not valid JSON yields no response, which maps to OTHER.
                        val baseResp = runCatching { gson.fromJson(body, BaseResponse::class.java) }.getOrNull()
                        // Only the status field of the parsed body is checked. For example, status
                        // bad_request_upcoming_cancellation maps to that case, while any other or
                        // null status maps to OTHER.
                        when (baseResp?.status) {
                            "bad_request_upcoming_cancellation" -> Completable.error((CancellationException.BAD_REQUEST_UPCOMING_CANCELLATION))
                            else -> Completable.error(CancellationException.OTHER)
                        }
                    }
                } else {
                    // Failures that are not HttpException, such as I/O errors, also become OTHER.
                    Completable.error(CancellationException.OTHER)
                }
            }
    }
}
