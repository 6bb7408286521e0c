/*
 * Fetches a customer's activity list by handing the id straight to CustomerActivityApi; a null id
 * is forwarded unchanged, and errors are not mapped.
 */
package app.auth.repository

import app.charging.api.CustomerActivityApi
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.CustomerActivity
import io.reactivex.rxjava3.core.Single

class GetCustomerActivitiesUseCase(private val repository: CustomerActivityApi) {
    fun execute(customerId: String?): Single<BaseResponse<List<CustomerActivity>>> {
        return repository.getCustomerActivities(customerId)
    }
}
