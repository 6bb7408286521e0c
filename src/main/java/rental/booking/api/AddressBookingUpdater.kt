/*
 * Sends an address change for one booking detail through the rental service delegate and turns
 * failures into UpdateAddressBookingDetailException values. An HttpException has its error body
 * read and parsed with Gson into a BaseResponse, whose status is matched against the status of
 * each listed exception constant. Any other error becomes OTHER, and a successful completion
 * passes through untouched.
 */
package rental.booking.api

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.rental.data.model.updateAddressBookingDetail.UpdateAddressBookingDetailException
import com.garteren.android.rental.data.model.updateAddressBookingDetail.UpdateAddressBookingDetailRequest
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Completable
import rental.api.RentalServiceDelegate
import retrofit2.HttpException

class AddressBookingUpdater(
  private val api: RentalServiceDelegate,
  private val gson: Gson
) {
  fun execute(
    bookingId: String,
    bookingDetailId: String,
    request: UpdateAddressBookingDetailRequest
  ): Completable {
    return api.updateAddressBookingDetail(bookingId, bookingDetailId, request).onErrorResumeNext { e ->
      if (e is HttpException) {
        // Map the status in the error body to the matching exception
        val body = e.response()?.errorBody()?.string().orEmpty()
        // A missing response or missing error body gives an empty string through orEmpty, which
        // maps straight to OTHER without trying to parse.
        return@onErrorResumeNext if (body.isEmpty()) Completable.error(
          UpdateAddressBookingDetailException.OTHER
        )
        else {
          // The status in the parsed body picks the matching exception; any unlisted status falls
          // to OTHER, as does a body that is not JSON.
          when (runCatching { gson.fromJson(body, BaseResponse::class.java) }.getOrNull()?.status) {
            // Each branch compares against the status held by an exception constant, so a new
            // constant needs its own branch here or its status falls to OTHER.
            UpdateAddressBookingDetailException.EXCEEDED_CUT_OFF_TIME.status -> {
              Completable.error(UpdateAddressBookingDetailException.EXCEEDED_CUT_OFF_TIME)
            }
            UpdateAddressBookingDetailException.ADDRESS_OUT_SIDE_SUPPORT_AREA.status -> {
              Completable.error(UpdateAddressBookingDetailException.ADDRESS_OUT_SIDE_SUPPORT_AREA)
            }
            UpdateAddressBookingDetailException.INVALID_DELIVER_TYPE.status -> {
              Completable.error(UpdateAddressBookingDetailException.INVALID_DELIVER_TYPE)
            }
            UpdateAddressBookingDetailException.INVALID_BOOKING_STATUS.status -> {
              Completable.error(UpdateAddressBookingDetailException.INVALID_BOOKING_STATUS)
            }
            UpdateAddressBookingDetailException.INVALID_REQUEST.status -> {
              Completable.error(UpdateAddressBookingDetailException.INVALID_REQUEST)
            }
            else -> Completable.error(UpdateAddressBookingDetailException.OTHER)
          }
        }
      } else {
        // Errors that are not HttpException, such as a failed connection, also become OTHER, so
        // subscribers get the same exception type as for HTTP errors.
        Completable.error(UpdateAddressBookingDetailException.OTHER)
      }
    }
  }
}
