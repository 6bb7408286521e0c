/*
 * Requests a pre-calculated price for extending a booking; the response type is
 * VehicleBookingCalculationResponse, the same one VehiclePriceCalculator returns, and errors pass
 * through unmapped.
 */
package rental.booking.api

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.rental.data.model.bookingExtends.ExtendsBookingPreCalculatePriceRequest
import com.garteren.android.rental.data.model.calculation.VehicleBookingCalculationResponse
import io.reactivex.rxjava3.core.Single
import rental.api.RentalServiceDelegate

class ExtendsPriceCalculator(
  private val api: RentalServiceDelegate
) {
  fun execute(
    bookingId: String,
    request: ExtendsBookingPreCalculatePriceRequest
  ): Single<BaseResponse<VehicleBookingCalculationResponse>> {
    return api.getExtendsPreCalculationPrice(bookingId, request)
  }
}
