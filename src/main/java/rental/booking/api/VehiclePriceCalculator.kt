/*
 * Asks the delegate to pre-calculate a vehicle booking price from the calculate request and
 * returns the Single as is, so failures arrive unmapped.
 */
package rental.booking.api

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.rental.data.model.calculation.VehicleBookingCalculateRequest
import com.garteren.android.rental.data.model.calculation.VehicleBookingCalculationResponse
import io.reactivex.rxjava3.core.Single
import rental.api.RentalServiceDelegate

class VehiclePriceCalculator(
  private val api: RentalServiceDelegate
) {
  fun execute(
    request: VehicleBookingCalculateRequest
  ): Single<BaseResponse<VehicleBookingCalculationResponse>> {
    return api.preCalculateVehicleBooking(request)
  }
}
