/*
 * Looks up a coupon code for a customer and turns every failure into a CouponCodeException
 * constant. Successful responses are not touched, because onErrorResumeNext rewrites only errors.
 * For an HTTP 400 with a non-empty JSON body, the status field selects PRIVILEGE_EXPIRED or
 * OUT_OF_STOCK when it matches the CouponStatus value of the same name. Any other status, an
 * unparsable or empty body, another HTTP code or a non-HTTP error all become INVALID_REQUEST.
 */
package app.subscription.errors

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.subscription.common.enum_.CouponStatus
import com.garteren.android.subscription.data.model.CouponCodeException
import com.garteren.android.subscription.data.model.CouponCodeResponse
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single
import subscription.repository.SubscriptionRepository
import retrofit2.HttpException

class CouponCodeUseCase (private val api: SubscriptionRepository, private val gson: Gson) {
    fun execute (couponCode: String, customerId: String): Single<BaseResponse<CouponCodeResponse>> {
        return api.getCouponCode(couponCode, customerId)
            .onErrorResumeNext { error ->
                if (error is HttpException) {
                    val code = error.code()
                    if (code == 400) {
                        val response = error.response()
                        // A missing response or error body gives an empty string, which leads to
                        // INVALID_REQUEST.
                        val errorMessage = response?.errorBody()?.string().orEmpty()
                        if (errorMessage.isNotEmpty()) {
                            // Malformed JSON maps to INVALID_REQUEST.
                            val errorResponse = runCatching { gson.fromJson(errorMessage, BaseResponse::class.java) }.getOrNull()
                            // The ?. operator makes a null parse result match neither status, so
                            // it falls through to INVALID_REQUEST.
                            if (errorResponse?.status == CouponStatus.PRIVILEGE_EXPIRED.status) {
                                Single.error(CouponCodeException.PRIVILEGE_EXPIRED)
                            } else if (errorResponse?.status == CouponStatus.OUT_OF_STOCK.status){
                                Single.error(CouponCodeException.OUT_OF_STOCK)
                            } else {
                                Single.error(CouponCodeException.INVALID_REQUEST)
                            }
                        } else {
                            Single.error(CouponCodeException.INVALID_REQUEST)
                        }
                    } else {
                        Single.error(CouponCodeException.INVALID_REQUEST)
                    }
                } else {
                    Single.error(CouponCodeException.INVALID_REQUEST)
                }
            }
    }
}
