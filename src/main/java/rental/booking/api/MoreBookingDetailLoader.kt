/*
 * Loads a RentalBooking for one booking id and detail id pair via getMoreBookingDetail, returning
 * the delegate's Single unchanged, errors included.
 */
package rental.booking.api

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.rental.data.model.bookings.RentalBooking
import io.reactivex.rxjava3.core.Single
import rental.api.RentalServiceDelegate

class MoreBookingDetailLoader(
  private val api: RentalServiceDelegate
) {

  fun execute(
    bookingId: String,
    bookingDetailId: String
  ): Single<BaseResponse<RentalBooking>> {
    return api.getMoreBookingDetail(bookingId, bookingDetailId)
  }
}
