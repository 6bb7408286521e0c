/*
 * Turns a failed subscription or booking request into a domain exception. Only HttpException
 * bodies are inspected. The error body is read as text and parsed with Gson into BaseResponse, and
 * its status string selects either a shared BookingException constant or a new VoucherException.
 * Any other throwable, an empty body, unparsable JSON or an unrecognized status yields
 * BookingException.OTHER.
 */
package app.carrental.util

import com.garteren.android.base.common.enum_.SolvilixErrorCodeEnum
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.car_rental.data.model.BookingException
import com.garteren.android.car_rental.data.model.VoucherException
import com.google.gson.Gson
import com.google.gson.JsonParseException
import retrofit2.HttpException

fun toSubscriptionException(
    error: Throwable,
    organizationCcdKyc: String?,
    isExtend: Boolean,
    gson: Gson,
): Throwable = when (error) {
    is HttpException -> {
        // ResponseBody.string() consumes the body, so it can be read only once. A missing response
        // or body becomes an empty string here.
        val errorBody = error.response()?.errorBody()?.string().orEmpty()
        if (errorBody.isEmpty()) {
            BookingException.OTHER
        } else {
            // A body that is not valid JSON maps to OTHER.
            val errorResponse = try {
                // Malformed text raises JsonSyntaxException, a subclass of JsonParseException, so
                // it is caught here.
                gson.fromJson(errorBody, BaseResponse::class.java)
            } catch (e: JsonParseException) {
                null
            }
            // Voucher statuses carry the status text, the numeric code as a string and
            // organizationCcdKyc, which is empty when null. A null status matches no branch and
            // reaches else.
            if (errorResponse == null) BookingException.OTHER else when (errorResponse.status) {
                "bad_request_kyc" -> BookingException.REQUIRED_KYC
                "bad_request_subscription" -> BookingException.SUBSCRIPTION_OVERLAP
                "bad_request_car" -> {
                    // The same status maps to a different constant when the request extends an
                    // existing subscription.
                    if (isExtend) BookingException.EXTEND_DATE_NOT_AVAILABLE
                    else BookingException.DATE_NOT_AVAILABLE
                }
                "bad_request_car_time_slot" -> BookingException.TIMESLOT_NOT_AVAILABLE
                "error_voucher_is_expired" -> VoucherException.Expired(
                    errorResponse.status,
                    errorResponse.code.code.toString(),
                    organizationCcdKyc.orEmpty(),
                )
                "error_invalid_voucher",
                "error_voucher_is_upcoming" ->
                    VoucherException.Invalid(
                        errorResponse.status,
                        errorResponse.code.code.toString(),
                        organizationCcdKyc.orEmpty(),
                    )
                "error_voucher_reach_maximum" ->
                    VoucherException.FullyRedeemed(
                        errorResponse.status,
                        errorResponse.code.code.toString(),
                        organizationCcdKyc.orEmpty(),
                    )
                "error_voucher_reach_user_limit" ->
                    VoucherException.UserLimitReached(
                        errorResponse.status,
                        errorResponse.code.code.toString(),
                        organizationCcdKyc.orEmpty(),
                    )
                "address_outside_supported_area" -> BookingException.ADDRESS_OUTSIDE_SUPPORTED_AREA
                // Payment failures are matched against the id strings of SolvilixErrorCodeEnum.
                // The when branches are tested top to bottom, so the first equal value wins.
                SolvilixErrorCodeEnum.PAYMENT_REJECTED.id -> BookingException.PAYMENT_REJECTED
                SolvilixErrorCodeEnum.PAYMENT_REJECTED_3DS.id -> BookingException.PAYMENT_REJECTED_3DS
                SolvilixErrorCodeEnum.FAILED_PROCESSING.id -> BookingException.FAILED_PROCESSING
                SolvilixErrorCodeEnum.INSUFFICIENT_FUND.id -> BookingException.INSUFFICIENT_FUND
                SolvilixErrorCodeEnum.INVALID_ACCOUNT_NUMBER.id -> BookingException.INVALID_ACCOUNT_NUMBER
                SolvilixErrorCodeEnum.STOLEN_OR_LOST_CARD.id -> BookingException.STOLEN_OR_LOST_CARD
                else -> BookingException.OTHER
            }
        }
    }
    else -> BookingException.OTHER
}
