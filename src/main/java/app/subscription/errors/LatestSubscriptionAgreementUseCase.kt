/*
 * Fetches the latest subscription agreement from the repository and returns its Single unchanged,
 * with no error mapping added here.
 */
package app.subscription.errors

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.subscription.data.model.SubscriptionAgreementResponse
import io.reactivex.rxjava3.core.Single
import subscription.repository.SubscriptionRepository

class LatestSubscriptionAgreementUseCase (private val api: SubscriptionRepository) {
    fun execute(): Single<BaseResponse<SubscriptionAgreementResponse>> =
        api.getLatestSubscriptionAgreement()
}
