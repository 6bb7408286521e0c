/*
 * Loads driver information for a booking id from the rental service delegate and returns that
 * Single directly, leaving errors unmapped.
 */
package rental.booking.api

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.rental.data.model.driverInformation.DriverInformationResponse
import io.reactivex.rxjava3.core.Single
import rental.api.RentalServiceDelegate

class DriverInformationLoader(
  private val api: RentalServiceDelegate
) {

  fun execute(bookingId: String): Single<BaseResponse<DriverInformationResponse>> {
    return api.getDriverInformation(bookingId)
  }
}
