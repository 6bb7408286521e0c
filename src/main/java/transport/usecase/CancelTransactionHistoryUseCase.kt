package transport.usecase

import api.TransportApi
import io.reactivex.rxjava3.core.Completable

/**
 * Completes with no body once the history entry is cancelled.
 */
class CancelTransactionHistoryUseCase(
    private val api: TransportApi
) {
    fun execute(transactionId: String): Completable {
        return api.cancelTransactionHistory(transactionId)
    }
}
