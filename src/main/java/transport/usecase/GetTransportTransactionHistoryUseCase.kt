/*
 * Fetches one transport transaction's history by id from the transport API. It returns the API's
 * Single as is, with errors left unmapped.
 */
package transport.usecase

import com.garteren.android.transport.data.api.TransportService as TransportApi
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.transport.data.model.TransportTransactionHistoryResponse
import io.reactivex.rxjava3.core.Single

class GetTransportTransactionHistoryUseCase(
    private val api: TransportApi
) {
    fun execute(id: String): Single<BaseResponse<TransportTransactionHistoryResponse>> {
        return api.getTransportationTransactionHistory(id)
    }
}
