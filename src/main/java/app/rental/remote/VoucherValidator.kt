/*
 * Runs the repository's voucher validation and, on failure, replaces the error with a
 * VoucherException subtype that carries the voucher code. execute hands the request's voucher code
 * and the validator itself to VoucherErrorMapper, which reads gson from it to parse an HTTP 400
 * error body. A successful response passes through untouched; only the error path is rewritten.
 * The mapper always emits an error and never a value.
 */
package app.rental.remote

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.car_rental.data.model.ValidateVoucherRequest
import com.garteren.android.car_rental.data.model.ValidateVoucherResponse
import com.garteren.android.car_rental.data.model.VoucherException
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import carrental.repository.CarRentalRepository
import retrofit2.HttpException

class VoucherValidator(
    val api: CarRentalRepository,
    val gson: Gson
) {
    fun execute(request: ValidateVoucherRequest): Single<BaseResponse<ValidateVoucherResponse>> {
        val voucherCode = request.voucherCode
        return api.validateVoucher(request)
            .onErrorResumeNext(VoucherErrorMapper(voucherCode, this)) // Pass outer class instance
    }

    // Nested class handles the logic of parsing the error
    class VoucherErrorMapper(
        val voucherCode: String,
        val validator: VoucherValidator // Reference to access 'gson'
    ) : Function<Throwable, io.reactivex.rxjava3.core.SingleSource<out BaseResponse<ValidateVoucherResponse>>> {

        override fun apply(e: Throwable): io.reactivex.rxjava3.core.SingleSource<out BaseResponse<ValidateVoucherResponse>> {
            if (e is HttpException && e.code() == 400) {
                // The error body is read as a string; a missing response or body becomes the empty
                // string, which the next check handles.
                val errorBody = e.response()?.errorBody()?.string().orEmpty()

                if (errorBody.isEmpty()) {
                    return Single.error(VoucherException.Other("", e.code().toString(), voucherCode))
                }

                // A body that is not JSON maps to Other as an empty one does.
                val errorResponse = runCatching { validator.gson.fromJson(errorBody, BaseResponse::class.java) }.getOrNull()
                    ?: return Single.error(VoucherException.Other("", e.code().toString(), voucherCode))

                // Known status values each select a specific subtype, and every branch carries the
                // HTTP code as text, "400", plus the voucher code. The upcoming case passes the
                // response message where the other branches pass the status. An unknown status
                // falls to Other with that status kept.
                return when (errorResponse.status) {
                    "error_invalid_voucher" ->
                        Single.error(VoucherException.Invalid(errorResponse.status, e.code().toString(), voucherCode))

                    "error_voucher_is_upcoming" ->
                        Single.error(VoucherException.VoucherUpComing(errorResponse.message, e.code().toString(), voucherCode))

                    "error_voucher_is_expired" ->
                        Single.error(VoucherException.Expired(errorResponse.status, e.code().toString(), voucherCode))

                    "error_voucher_reach_maximum" ->
                        Single.error(VoucherException.FullyRedeemed(errorResponse.status, e.code().toString(), voucherCode))

                    "error_voucher_reach_user_limit" ->
                        Single.error(VoucherException.UserLimitReached(errorResponse.status, e.code().toString(), voucherCode))

                    else ->
                        Single.error(VoucherException.Other(errorResponse.status, e.code().toString(), voucherCode))
                }
            }

            // Any other failure, such as a non-400 HTTP error or a network error, becomes Other
            // with empty status and code, and the original throwable is not passed on.
            return Single.error(VoucherException.Other("", "", voucherCode))
        }
    }
}
