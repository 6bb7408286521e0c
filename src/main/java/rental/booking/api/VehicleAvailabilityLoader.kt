/*
 * Checks vehicle availability for a booking id through the delegate.
 */
package rental.booking.api

import app.payment.type.toExtendBookingException
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.rental.data.model.vehicleDetail.VehicleAvailableResponse
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single
import rental.api.RentalServiceDelegate

class VehicleAvailabilityLoader(
  private val api: RentalServiceDelegate,
  private val gson: Gson
) {
  fun execute(bookingId: String): Single<BaseResponse<VehicleAvailableResponse>> {
    // Errors are mapped with toExtendBookingException, the same mapping BookingExtender uses, so
    // this check reports failures the same way an extension does.
    return api.getVehicleAvailable(bookingId).onErrorResumeNext {
      Single.error(it.toExtendBookingException(gson))
    }
  }
}
