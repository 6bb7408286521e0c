package rental.booking.api

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.rental.data.model.VehicleTimeSlotsResponse
import io.reactivex.rxjava3.core.Single
import rental.api.RentalServiceDelegate

class TimeSlotsLoader(
  private val api: RentalServiceDelegate
) {
  /**
   * Both dates default to an empty string, and an explicit null is passed through as-is.
   */
  fun execute(
    productCode: String,
    sellingPointId: String,
    pickUpDate: String? = "",
    returnDate: String? = ""
  ): Single<BaseResponse<VehicleTimeSlotsResponse>> {
    return api.getTimeSlots(
      productCode = productCode,
      sellingPointId = sellingPointId,
      pickUpDate = pickUpDate,
      returnDate = returnDate
    )
  }
}
