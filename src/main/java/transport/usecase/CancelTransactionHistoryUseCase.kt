/*
 * Cancels a transport transaction by its id through the transport API, exposing only completion or
 * failure as a Completable.
 */
package transport.usecase

import com.garteren.android.transport.data.api.TransportService as TransportApi
import io.reactivex.rxjava3.core.Completable

class CancelTransactionHistoryUseCase(
    private val api: TransportApi
) {
    fun execute(transactionId: String): Completable {
        return api.cancelTransactionTransport(transactionId)
    }
}
