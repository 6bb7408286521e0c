/*
 * Asks the delegate for extension details of one booking, passing the booking id and the extend
 * request; unlike BookingExtender, no error mapping is applied here.
 */
package rental.booking.api

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.rental.data.model.bookingExtendDetail.ExtendsBookingDetailRequest
import com.garteren.android.rental.data.model.bookingExtendDetail.ExtendsBookingDetailResponse
import io.reactivex.rxjava3.core.Single
import rental.api.RentalServiceDelegate

class BookingExtendDetailLoader(
  private val api: RentalServiceDelegate
) {

  fun execute(
    bookingId: String,
    request: ExtendsBookingDetailRequest
  ): Single<BaseResponse<ExtendsBookingDetailResponse>> {
    return api.getBookingExtendDetail(bookingId, request)
  }
}
