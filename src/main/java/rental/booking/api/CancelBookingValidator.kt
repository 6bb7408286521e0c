/*
 * Checks with the server whether a booking detail may be cancelled; the response body is typed Any
 * and left unread here, and every error is replaced by toRentalValidateCancelException's result.
 */
package rental.booking.api

import app.payment.type.toRentalValidateCancelException
import com.garteren.android.base.data.model.BaseResponse
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single
import rental.api.RentalServiceDelegate

class CancelBookingValidator(
  private val api: RentalServiceDelegate,
  private val gson: Gson
) {

  fun execute(bookingId: String, bookingDetailId: String): Single<BaseResponse<Any>> {
    return api.validateCancelBooking(bookingId, bookingDetailId).onErrorResumeNext { e ->
      Single.error(e.toRentalValidateCancelException(gson))
    }
  }
}
