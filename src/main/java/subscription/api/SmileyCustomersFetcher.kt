/*
 * Fetches the SmileyPackage for the given token through SubscriptionRepository.getSmileyCustomers,
 * passing the token unchanged and returning the repository's Single as it is.
 */
package subscription.api

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.subscription.data.model.SmileyPackage
import subscription.repository.SubscriptionRepository

import io.reactivex.rxjava3.core.Single

class SmileyCustomersFetcher(private val service: SubscriptionRepository) {
    fun execute(token: String): Single<BaseResponse<SmileyPackage>> {
        return service.getSmileyCustomers(token)
    }
}
