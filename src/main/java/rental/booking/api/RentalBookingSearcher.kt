/*
 * Searches a customer's rental bookings with the given request as one non-paged call, whereas
 * RentalBookingPager gives a paged stream. Errors are returned unmapped.
 */
package rental.booking.api

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.rental.data.model.searchBooking.SearchBookingRequest
import com.garteren.android.rental.data.model.searchBooking.SearchBookingResponse
import io.reactivex.rxjava3.core.Single
import rental.api.RentalServiceDelegate

class RentalBookingSearcher(
  private val api: RentalServiceDelegate
) {
  fun execute(
    customerId: String,
    request: SearchBookingRequest
  ): Single<BaseResponse<SearchBookingResponse>> {
    return api.searchRentalBookings(customerId, request)
  }
}
