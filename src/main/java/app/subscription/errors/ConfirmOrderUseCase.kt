/*
 * Confirms an order through the repository and narrows each failure to one of two
 * SubscriptionException types. Success values pass through untouched, because onErrorResumeNext
 * rewrites only the error path. An HTTP 400 whose JSON body has the INVALID_REQUEST status becomes
 * InvalidRequestException holding that status. Every other failure, including non-HTTP errors,
 * becomes Other("other").
 */
package app.subscription.errors

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.payment.data.model.ConfirmOrderResponse
import com.garteren.android.subscription.common.enum_.AddonValidationErrorCode
import com.garteren.android.subscription.data.model.SubscriptionException
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single
import subscription.repository.SubscriptionRepository
import retrofit2.HttpException

class ConfirmOrderUseCase (private val api: SubscriptionRepository, private val gson: Gson) {
    fun execute (orderId: String): Single<BaseResponse<ConfirmOrderResponse>> {
        return api.confirmOrder(orderId)
            .onErrorResumeNext { error ->
                if (error is HttpException) {
                    val code = error.code()
                    if (code == 400) {
                        val response = error.response()
                        // A null response or null error body gives an empty string here, so it
                        // falls through to Other.
                        val errorMessage = response?.errorBody()?.string().orEmpty()
                        if (errorMessage.isNotEmpty()) {
                            // A body that is not valid JSON maps to Other("other").
                            val errorResponse = runCatching { gson.fromJson(errorMessage, BaseResponse::class.java) }.getOrNull()
                            // A null parse result and any status other than INVALID_REQUEST's code
                            // both end in Other("other").
                            if (errorResponse != null && errorResponse.status == AddonValidationErrorCode.INVALID_REQUEST.code) {
                                Single.error(
                                    SubscriptionException.InvalidRequestException(
                                        errorResponse.status
                                    )
                                )
                            } else {
                                defaultErrorResponse("other")
                            }
                        } else {
                            defaultErrorResponse("other")
                        }
                    } else {
                        defaultErrorResponse("other")
                    }
                } else {
                    defaultErrorResponse("other")
                }
            }
    }

    /**
     * Wraps the message in SubscriptionException.Other; every call in this class passes "other".
     */
    private fun defaultErrorResponse(message: String): Single<BaseResponse<ConfirmOrderResponse>> =
        Single.error(SubscriptionException.Other(message))
}
