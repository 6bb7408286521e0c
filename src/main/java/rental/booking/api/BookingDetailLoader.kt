/*
 * Loads the detail of one booking by id through the delegate; the Single is returned as is, so
 * HTTP and network errors reach callers unmapped.
 */
package rental.booking.api

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.rental.data.model.bookingDetail.GetBookingDetailResponse
import io.reactivex.rxjava3.core.Single
import rental.api.RentalServiceDelegate

class BookingDetailLoader(
  private val api: RentalServiceDelegate
) {

  fun execute(bookingId: String): Single<BaseResponse<GetBookingDetailResponse>> {
    return api.getBookingDetail(bookingId)
  }
}
