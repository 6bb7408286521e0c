/*
 * Logs each received Throwable at error level through the given Timber.Forest and does nothing
 * else with it.
 */
package payment.transactiondetails.injection

import timber.log.Timber

class TransactionErrorForwarder(private val receiver: Timber.Forest) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        receiver.e(it)
    }
}
