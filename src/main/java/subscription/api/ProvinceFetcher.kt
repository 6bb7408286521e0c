/*
 * Fetches province data through SubscriptionRepository.getProvince, returning its Single
 * unchanged; every execute call asks the repository again, with no caching.
 */
package subscription.api

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.subscription.data.model.ProvinceDataResponse
import subscription.repository.SubscriptionRepository

import io.reactivex.rxjava3.core.Single

class ProvinceFetcher(private val service: SubscriptionRepository) {
    fun execute(): Single<BaseResponse<ProvinceDataResponse>> {
        return service.getProvince()
    }
}
