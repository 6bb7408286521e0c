/*
 * Checks whether a customer can redeem a coupon and reduces every failure to a RedeemableException
 * constant. The success value is typed BaseResponse<Unit>, so it carries no data, and it passes
 * through unchanged. Only an HTTP 400 whose non-empty JSON body has the status "out_of_stock"
 * becomes OUT_OF_STOCK. An empty or unparsable body, any other status or code, and non-HTTP errors
 * all become OTHER.
 */
package app.subscription.errors

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.subscription.data.model.RedeemableException
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single
import subscription.repository.SubscriptionRepository
import retrofit2.HttpException

class RedeemableCouponUseCase (private val api: SubscriptionRepository, private val gson: Gson) {
    fun execute(couponCode: String, customerId: String): Single<BaseResponse<Unit>> {
        return api.getRedeemableCoupon(couponCode, customerId)
            .onErrorResumeNext { error ->
                if (error is HttpException) {
                    val code = error.code()
                    if (code == 400) {
                        val response = error.response()
                        val errorMessage = response?.errorBody()?.string().orEmpty()
                        if (errorMessage.isNotEmpty()) {
                            // Malformed JSON maps to OTHER.
                            val errorResponse = runCatching { gson.fromJson(errorMessage, BaseResponse::class.java) }.getOrNull()
                            // The status is matched against the literal "out_of_stock"; a null
                            // parse result never equals it, so it goes to OTHER.
                            if (errorResponse?.status == "out_of_stock") {
                                Single.error(RedeemableException.OUT_OF_STOCK)
                            } else {
                                Single.error(RedeemableException.OTHER)
                            }
                        } else {
                            Single.error(RedeemableException.OTHER)
                        }
                    } else {
                        Single.error(RedeemableException.OTHER)
                    }
                } else {
                    Single.error(RedeemableException.OTHER)
                }
            }
    }
}
