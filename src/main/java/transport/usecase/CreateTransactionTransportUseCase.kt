/*
 * Creates a transport transaction through the API and converts any failure into the throwable that
 * TransactionErrorMapper builds with the injected Gson.
 */
package transport.usecase

import com.garteren.android.transport.data.api.TransportService as TransportApi
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.transport.data.model.CreateTransactionTransportRequest
import com.garteren.android.transport.data.model.CreateTransactionTransportResponse
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single
import mapper.TransactionErrorMapper

class CreateTransactionTransportUseCase(
    private val api: TransportApi,
    private val gson: Gson
) {
    fun execute(request: CreateTransactionTransportRequest): Single<BaseResponse<CreateTransactionTransportResponse>> {
        // onErrorResumeNext swaps the upstream error for the mapped one, so subscribers never see
        // the raw error, and a successful response passes through untouched.
        return api.createTransactionTransport(request).onErrorResumeNext {
            Single.error(handleError(it, gson))
        }
    }

    /**
     * Internal visibility makes this callable anywhere in the module; it uses the Gson it is
     * given, not the field directly.
     */
    internal fun handleError(error: Throwable, gson: Gson): Throwable {
        return TransactionErrorMapper.toTransactionException(error, gson)
    }
}
