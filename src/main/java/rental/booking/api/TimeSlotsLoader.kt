package rental.booking.api

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.rental.data.model.VehicleTimeSlotsResponse
import io.reactivex.rxjava3.core.Single
import rental.api.RentalServiceDelegate

class TimeSlotsLoader(
  private val api: RentalServiceDelegate
) {
  /**
   * The task type and start date default to null (no filter); the delegate passes the four
   * values on in order as the reseller's path id and the serviceType/taskType/startDate query.
   */
  fun execute(
    resellerId: String,
    serviceType: String,
    taskType: String? = null,
    startDate: String? = null
  ): Single<BaseResponse<VehicleTimeSlotsResponse>> {
    return api.getTimeSlots(resellerId, serviceType, taskType, startDate)
  }
}
