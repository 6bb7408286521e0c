/*
 * Calls the repository to validate an addon for a package and, when that call fails, turns the
 * failure into a typed AddonValidationException that callers can branch on. Successful responses
 * pass through unchanged, and only the error path is rewritten. A 400 reply's error body is read
 * as a BaseResponse, and its status is matched against AddonValidationErrorCode values. Every
 * other failure becomes Other.
 */
package app.subscription.errors

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.subscription.common.enum_.AddonValidationErrorCode
import com.garteren.android.subscription.data.model.AddonValidationException
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single
import retrofit2.HttpException
import subscription.repository.SubscriptionRepository

class AddonValidationErrorMapper(
    val api: SubscriptionRepository,
    val gson: Gson
) {

    fun execute(packageId: String, addonId: String): Single<BaseResponse<Unit>> {
        // onErrorResumeNext replaces any upstream error with the Single returned here, so
        // subscribers never see the raw HttpException or network error.
        return api.getValidateAddonPackage(packageId, addonId).onErrorResumeNext { throwable ->
            when (throwable is HttpException && throwable.code() == 400) {
                true -> {
                    // A missing response or a missing error body becomes the empty string, which
                    // then takes the Other branch.
                    val responseBody =
                        throwable.response()?.errorBody()?.string() ?: ""

                    if (responseBody.isEmpty()) Single.error(AddonValidationException.Other())
                    else {
                        val error = gson.fromJson(
                            responseBody,
                            BaseResponse::class.java
                        )

                        // Example: a body whose status equals EXCEEDED_ADDON_LIMIT.code yields
                        // ExceededAddonLimit carrying the server's message. A status matching no
                        // listed code yields Other, and the message is dropped.
                        when (error.status) {
                            AddonValidationErrorCode.EXCEEDED_ADDON_LIMIT.code -> {
                                Single.error(
                                    AddonValidationException.ExceededAddonLimit(
                                        error.message
                                    )
                                )
                            }
                            AddonValidationErrorCode.INVALID_REQUEST.code -> {
                                Single.error(
                                    AddonValidationException.InvalidRequest(
                                        error.message
                                    )
                                )
                            }
                            else -> Single.error(AddonValidationException.Other())
                        }
                    }
                }
                false -> Single.error(AddonValidationException.Other())
            }
        }
    }
}
