/*
 * Fetches the agreements for one booking id; RentalAgreementDocumentsLoader instead looks
 * documents up by service area. Errors are not mapped.
 */
package rental.booking.api

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.rental.data.model.bookings.GetRentalBookingAgreementsResponse
import io.reactivex.rxjava3.core.Single
import rental.api.RentalServiceDelegate

class RentalBookingAgreementsLoader(
  private val api: RentalServiceDelegate
) {

  fun execute(bookingId: String): Single<BaseResponse<GetRentalBookingAgreementsResponse>> {
    return api.getRentalBookingAgreements(bookingId)
  }
}
