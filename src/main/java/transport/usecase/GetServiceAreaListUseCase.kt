/*
 * Fetches the list of service areas from the transport API as a Single and passes the response
 * through with no mapping or error handling.
 */
package transport.usecase

import com.garteren.android.transport.data.api.TransportService as TransportApi
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.transport.data.model.ServiceLocationResponse
import io.reactivex.rxjava3.core.Single

class GetServiceAreaListUseCase(
    private val api: TransportApi
) {
    fun execute(): Single<BaseResponse<ServiceLocationResponse>> {
        return api.getServiceAreaList()
    }
}
