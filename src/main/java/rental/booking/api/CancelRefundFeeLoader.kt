/*
 * Fetches the cancellation refund and fee response for one booking detail, identified by booking
 * id and detail id, and passes the delegate's Single through without mapping errors.
 */
package rental.booking.api

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.rental.data.model.bookingCancellationConditions.RentalBookingCancellationRefundFeeResponse
import io.reactivex.rxjava3.core.Single
import rental.api.RentalServiceDelegate

class CancelRefundFeeLoader(
  private val api: RentalServiceDelegate
) {

  fun execute(
    bookingId: String,
    bookingDetailId: String,
  ): Single<BaseResponse<RentalBookingCancellationRefundFeeResponse>> {
    return api.getCancelRefundFee(bookingId, bookingDetailId)
  }
}
