/*
 * Wraps the transport API's calculate call as a use case. It passes the request through and
 * returns the API's Single unchanged.
 */
package transport.usecase

import com.garteren.android.transport.data.api.TransportService as TransportApi
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.transport.data.model.TransactionTransportRequest
import com.garteren.android.transport.data.model.TransactionTransportResponse
import io.reactivex.rxjava3.core.Single

class CalculateTransactionTransportUseCase(
    private val api: TransportApi
) {
    /**
     * Unlike the create and ongoing use cases, errors are not mapped here and reach subscribers as
     * the API raised them.
     */
    fun execute(request: TransactionTransportRequest): Single<BaseResponse<TransactionTransportResponse>> {
        return api.calculateTransactionTransport(request)
    }
}
