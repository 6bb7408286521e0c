/*
 * Submits the extension confirm request for a booking and returns the delegate's response on
 * success.
 */
package rental.booking.api

import app.payment.type.toExtendBookingException
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.rental.data.model.bookings.ExtendsBookingConfirmRequest
import com.garteren.android.rental.data.model.extendsBooking.ExtendsBookingResponse
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single
import rental.api.RentalServiceDelegate

class BookingExtender(
  private val api: RentalServiceDelegate,
  private val gson: Gson
) {
  fun execute(
    bookingId: String,
    request: ExtendsBookingConfirmRequest
  ): Single<BaseResponse<ExtendsBookingResponse>> {
    // Any failure is replaced by toExtendBookingException with Gson, the same mapping
    // VehicleAvailabilityLoader applies, so both report errors in one form.
    return api.extendsBooking(bookingId, request).onErrorResumeNext {
      Single.error(it.toExtendBookingException(gson))
    }
  }
}
