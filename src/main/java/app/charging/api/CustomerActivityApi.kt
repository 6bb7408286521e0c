/*
 * Forwards a customer-activity lookup to BaseService. It passes the nullable entity id through and
 * returns the resulting Single unchanged.
 */
package app.charging.api

import com.garteren.android.base.data.api.BaseService
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.CustomerActivity

import io.reactivex.rxjava3.core.Single

class CustomerActivityApi(
    val baseService: BaseService,
) {

    fun getCustomerActivities(
        entityId: String?,
    ): Single<BaseResponse<List<CustomerActivity>>> =
        baseService.getCustomerActivities(entityId)
}
