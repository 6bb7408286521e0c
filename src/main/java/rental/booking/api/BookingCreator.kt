/*
 * Creates a vehicle booking from the request and, on failure, routes the error through
 * handleError.
 */
package rental.booking.api

import app.payment.type.toBookingException
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.rental.data.model.booking.VehicleBookingRequest
import com.garteren.android.rental.data.model.booking.VehicleBookingResponse
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single
import rental.api.RentalServiceDelegate

class BookingCreator(
  private val api: RentalServiceDelegate,
  private val gson: Gson
) {

  fun execute(request: VehicleBookingRequest): Single<BaseResponse<VehicleBookingResponse>> {
    return api.createBookingVehicle(request).onErrorResumeNext { e ->
      Single.error(handleError(e, gson))
    }
  }

  /**
   * Internal visibility lets code in the same module call this mapping directly; it uses the Gson
   * passed in, which execute supplies from its field, and returns whatever toBookingException
   * produces.
   */
  internal fun handleError(e: Throwable, gson: Gson): Throwable {
    return e.toBookingException(gson)
  }
}
