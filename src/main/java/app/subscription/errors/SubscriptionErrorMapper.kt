/*
 * Sends a multi-package subscription request through the repository and rewrites its failures into
 * SubscriptionException subtypes, while success values pass straight through. For an HTTP 400 with
 * a body, the body is parsed as BaseResponse. Its status is then matched in order against card
 * errors from SolvilixErrorCodeEnum, voucher errors from SubscriptionVoucherErrorCode and addon
 * errors from AddonValidationErrorCode. Each mapped exception carries the status rather than the
 * message. Other HTTP codes, non-HTTP errors and empty bodies become Other("other").
 */
package app.subscription.errors

import com.garteren.android.base.common.enum_.SolvilixErrorCodeEnum
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.subscription.common.enum_.AddonValidationErrorCode
import com.garteren.android.subscription.common.enum_.SubscriptionVoucherErrorCode
import com.garteren.android.subscription.data.model.SubscriptionException
import com.garteren.android.subscription.data.model.SubscriptionMultiplePackageV3Response
import com.garteren.android.subscription.data.model.SubscriptionMultiplePackagesV3RequestBody
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single
import retrofit2.HttpException
import subscription.repository.SubscriptionRepository

class SubscriptionErrorMapper(
    val api: SubscriptionRepository,
    val gson: Gson
) {

    fun execute(requestBody: SubscriptionMultiplePackagesV3RequestBody)
            : Single<BaseResponse<SubscriptionMultiplePackageV3Response>> =
        api.subscribeMultiplePackagesV3(requestBody)
            .onErrorResumeNext { throwable ->
                when (throwable is HttpException && throwable.code() == 400) {
                    true -> {
                        // Reading errorBody().string() consumes the body, so it is read once into
                        // a local before parsing.
                        val responseBody = throwable.response()?.errorBody()?.string() ?: ""
                        if (responseBody.isEmpty()) Single.error(SubscriptionException.Other("other"))
                        else {
                            val error = gson.fromJson(
                                responseBody,
                                BaseResponse::class.java
                            )
                            // Branches are checked top to bottom and the first equal id wins, so
                            // if two enums share a value the earlier branch takes it. A status
                            // matching none of the listed ids falls into else, which builds a
                            // StolenOrLostException with that status rather than Other.
                            when (error.status) {
                                SolvilixErrorCodeEnum.STOLEN_OR_LOST_CARD.id ->
                                    Single.error(SubscriptionException.StolenOrLostException(error.status))
                                SolvilixErrorCodeEnum.INSUFFICIENT_FUND.id ->
                                    Single.error(SubscriptionException.InsufficientFundException(error.status))
                                SolvilixErrorCodeEnum.INVALID_ACCOUNT_NUMBER.id ->
                                    Single.error(SubscriptionException.InvalidCardException(error.status))
                                SubscriptionVoucherErrorCode.EXPIRED_VOUCHER.code ->
                                    Single.error(SubscriptionException.ExpiredVoucherException(error.status))
                                SubscriptionVoucherErrorCode.EXCEEDED_USER_LIMIT.code ->
                                    Single.error(SubscriptionException.ExceededUserLimitException(error.status))
                                SubscriptionVoucherErrorCode.EXCEEDED_CODE_LIMIT.code ->
                                    Single.error(SubscriptionException.ExceededCodeLimitException(error.status))
                                AddonValidationErrorCode.EXCEEDED_ADDON_LIMIT.code ->
                                    Single.error(SubscriptionException.ExceededAddonLimitException(error.status))
                                AddonValidationErrorCode.INVALID_REQUEST.code ->
                                    Single.error(SubscriptionException.InvalidRequestException(error.status))
                                else -> Single.error(
                                    SubscriptionException.StolenOrLostException(
                                        error.status
                                    )
                                )
                            }
                        }
                    }
                    // Any HTTP error other than 400, and any non-HTTP failure such as an IO error,
                    // ends here as Other("other").
                    false -> {
                        Single.error(SubscriptionException.Other("other"))
                    }
                }
            }
}
