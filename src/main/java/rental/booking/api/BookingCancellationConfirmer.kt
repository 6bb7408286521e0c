/*
 * Confirms cancellation of one booking detail by sending the confirm request through the delegate,
 * passing a successful response straight through.
 */
package rental.booking.api

import app.payment.type.toCancelBookingException
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.rental.data.model.bookingCancellationConfirm.RentalBookingCancellationConfirmRequest
import com.garteren.android.rental.data.model.bookingCancellationConfirm.RentalBookingCancellationConfirmResponse
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single
import rental.api.RentalServiceDelegate

class BookingCancellationConfirmer(
  private val api: RentalServiceDelegate,
  private val gson: Gson
) {

  fun execute(
    bookingId: String,
    bookingDetailId: String,
    request: RentalBookingCancellationConfirmRequest
  ): Single<BaseResponse<RentalBookingCancellationConfirmResponse>> {
    // Every upstream error is rewritten by toCancelBookingException, which is given Gson, so
    // callers receive whatever that mapping produces instead of the raw Retrofit or I/O exception.
    return api.bookingCancellationConfirm(bookingId, bookingDetailId, request).onErrorResumeNext {
      Single.error(it.toCancelBookingException(gson))
    }
  }
}
