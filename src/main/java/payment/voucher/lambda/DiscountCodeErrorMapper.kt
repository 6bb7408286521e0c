/*
 * Turns a failed DiscountCode into a BaseException subtype chosen by its error code and hands it
 * to VoucherInputFragment.onVoucherError, the same handler VoucherErrorLambda uses. Every branch
 * carries the server message, the error code and the voucher code, and a null message becomes an
 * empty string.
 */
package payment.voucher.lambda

import app.error.BaseException
import com.garteren.android.payment.common.enum_.VoucherErrorCode
import com.garteren.android.payment.data.model.DiscountCode
import com.garteren.android.payment.presentation.scene.voucher.VoucherInputFragment
import com.garteren.android.subscription.common.enum_.CalculateSummaryOrderErrorCode

class DiscountCodeErrorMapper(
    private val fragment: VoucherInputFragment
) : Function1<DiscountCode, Unit> {

    override fun invoke(discountCode: DiscountCode) {
        // Branches are tried top to bottom and the first equal code wins, so if a
        // CalculateSummaryOrderErrorCode and a VoucherErrorCode ever shared a value, the earlier
        // branch would decide the type. Any unmatched code, including null, falls to the final
        // ResponseException, where a null code becomes an empty string; for example, a null
        // errorCode and a null errorMessage give ResponseException("", "", discountCode).
        val exception = when (val errorCode = discountCode.errorCode) {
            CalculateSummaryOrderErrorCode.FULLY_REDEEMED.code -> BaseException.RequestException(
                discountCode.errorMessage.orEmpty(),
                errorCode,
                discountCode.discountCode
            )
            CalculateSummaryOrderErrorCode.USER_LIMIT.code -> BaseException.UnknownException(
                discountCode.errorMessage.orEmpty(),
                errorCode,
                discountCode.discountCode
            )
            CalculateSummaryOrderErrorCode.INVALID_PRODUCT.code -> BaseException.ServerException(
                discountCode.errorMessage.orEmpty(),
                errorCode,
                discountCode.discountCode
            )
            // From here the VoucherErrorCode branches begin; each pairs one code with one
            // exception subtype, except the shared INVALID_PRODUCT branch below.
            VoucherErrorCode.INVALID_SERVER_RESPONSE.code -> BaseException.ConflictException(
                discountCode.errorMessage.orEmpty(),
                errorCode,
                discountCode.discountCode
            )
            VoucherErrorCode.INVALID_VOUCHER_CODE.code -> BaseException.RateLimitException(
                discountCode.errorMessage.orEmpty(),
                errorCode,
                discountCode.discountCode
            )
            VoucherErrorCode.INVALID_USER_GROUP.code -> BaseException.ForbiddenException(
                discountCode.errorMessage.orEmpty(),
                errorCode,
                discountCode.discountCode
            )
            VoucherErrorCode.INVALID_START_DATETIME.code -> BaseException.NotFoundException(
                discountCode.errorMessage.orEmpty(),
                errorCode,
                discountCode.discountCode
            )
            VoucherErrorCode.INVALID_END_DATETIME.code -> BaseException.TimeoutException2(
                discountCode.errorMessage.orEmpty(),
                errorCode,
                discountCode.discountCode
            )
            VoucherErrorCode.INVALID_USER_LIMIT.code -> BaseException.UnauthorizedException(
                discountCode.errorMessage.orEmpty(),
                errorCode,
                discountCode.discountCode
            )
            VoucherErrorCode.INVALID_LIMIT_PER_DISCOUNT_CODE.code -> BaseException.NetworkException2(
                discountCode.errorMessage.orEmpty(),
                errorCode,
                discountCode.discountCode
            )
            // Two codes share one branch: a code equal to either INVALID_PRODUCT or
            // INVALID_CODE_QUANTITY of VoucherErrorCode yields ValidationException.
            VoucherErrorCode.INVALID_PRODUCT.code, VoucherErrorCode.INVALID_CODE_QUANTITY.code -> BaseException.ValidationException(
                discountCode.errorMessage.orEmpty(),
                errorCode,
                discountCode.discountCode
            )
            // INVALID_PERIOD is matched only after every VoucherErrorCode branch.
            CalculateSummaryOrderErrorCode.INVALID_PERIOD.code -> BaseException.AuthException(
                discountCode.errorMessage.orEmpty(),
                errorCode,
                discountCode.discountCode
            )
            else -> BaseException.ResponseException(
                discountCode.errorMessage.orEmpty(),
                discountCode.errorCode.orEmpty(),
                discountCode.discountCode
            )
        }
        // Whatever branch matched, the exception goes to the fragment; nothing is returned to the
        // caller.
        fragment.onVoucherError(exception)
    }
}
