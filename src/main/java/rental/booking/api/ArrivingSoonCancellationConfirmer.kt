/*
 * Calls bookingExtendsArrivingSoonConfirmCancel for a booking and its detail with the given
 * invoice request, and passes a successful response back unchanged.
 */
package rental.booking.api

import app.payment.type.toCancelBookingException
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.rental.data.model.bookingCancellationConfirm.RentalBookingCancellationConfirmResponse
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConfirm.model.RequestExtendsTaxInvoice
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single
import rental.api.RentalServiceDelegate

class ArrivingSoonCancellationConfirmer(
  private val api: RentalServiceDelegate,
  private val gson: Gson
) {

  fun execute(
    bookingId: String,
    bookingDetailId: String,
    invoice: RequestExtendsTaxInvoice
  ): Single<BaseResponse<RentalBookingCancellationConfirmResponse>> {
    // Any error, HTTP or not, is replaced by the result of toCancelBookingException with the
    // shared Gson, the same mapping BookingCancellationConfirmer uses, so both cancel paths
    // surface errors alike.
    return api.bookingExtendsArrivingSoonConfirmCancel(bookingId, bookingDetailId, invoice).onErrorResumeNext {
      Single.error(it.toCancelBookingException(gson))
    }
  }
}
