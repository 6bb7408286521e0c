/*
 * Fetches the customer's active package from the repository and returns the Single as it is, so
 * errors reach the caller without any mapping.
 */
package app.subscription.errors

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.subscription.data.model.CustomerActivePackageResponse
import io.reactivex.rxjava3.core.Single
import subscription.repository.SubscriptionRepository

class CustomerActivePackageUseCase (private val api: SubscriptionRepository) {
    fun execute(): Single<BaseResponse<CustomerActivePackageResponse>> =
        api.getCustomerActivePackage()
}
