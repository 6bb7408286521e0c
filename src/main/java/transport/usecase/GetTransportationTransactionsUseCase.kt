/*
 * Requests one page of transport transactions from the API, passing the page number and page size
 * straight through.
 */
package transport.usecase

import com.garteren.android.transport.data.api.TransportService as TransportApi
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.transport.data.model.TransportTransactionResponse
import io.reactivex.rxjava3.core.Single

class GetTransportationTransactionsUseCase(
    private val api: TransportApi
) {
    fun execute(
        page: Int,
        limit: Int
    ): Single<BaseResponse<TransportTransactionResponse>> {
        // limit is sent as the API's size parameter, and neither value is checked, so zero or
        // negative numbers reach the API as given.
        return api.getTransportationTransactions(
            page = page,
            size = limit
        )
    }
}
