/*
 * Loads the ongoing transport transaction from the API and routes any failure through
 * TransactionErrorMapper, the same way the create use case does.
 */
package transport.usecase

import com.garteren.android.transport.data.api.TransportService as TransportApi
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.transport.data.model.TransportOnGoingResponse
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single
import mapper.TransactionErrorMapper

class GetTransportOnGoingUseCase(
    private val api: TransportApi,
    private val gson: Gson
) {
    fun execute(): Single<BaseResponse<TransportOnGoingResponse>> {
        // Only the error path is rewritten; a success is emitted exactly as the API returned it.
        return api.getTransportationTransactionOnGoing().onErrorResumeNext {
            Single.error(handleError(it, gson))
        }
    }

    internal fun handleError(error: Throwable, gson: Gson): Throwable {
        return TransactionErrorMapper.toTransactionException(error, gson)
    }
}
