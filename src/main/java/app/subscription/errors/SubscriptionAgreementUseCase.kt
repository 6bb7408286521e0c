/*
 * Fetches the agreement for a given subscription id from the repository and returns its Single
 * directly, so failures reach the caller unmapped.
 */
package app.subscription.errors

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.subscription.data.model.SubscriptionAgreementResponse
import io.reactivex.rxjava3.core.Single
import subscription.repository.SubscriptionRepository

class SubscriptionAgreementUseCase (private val api: SubscriptionRepository) {
    fun execute(subscriptionId: String): Single<BaseResponse<SubscriptionAgreementResponse>> =
        api.getSubscriptionAgreement(subscriptionId)
}
