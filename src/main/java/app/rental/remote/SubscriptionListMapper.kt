/*
 * Unwraps a subscription list response for Single.map, substituting a default-constructed
 * SubscriptionListResponse when data is null, so the mapped Single always emits a value.
 */
package app.rental.remote

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.SubscriptionListResponse
import io.reactivex.rxjava3.functions.Function

object SubscriptionListMapper :
    Function<BaseResponse<SubscriptionListResponse>, SubscriptionListResponse> {
    override fun apply(resp: BaseResponse<SubscriptionListResponse>): SubscriptionListResponse =
        resp.data ?: SubscriptionListResponse()
}
