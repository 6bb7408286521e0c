/*
 * Logs each throwable at error level through the given Timber tree.
 */
package payment.transactiondetails

class HandleErrorFunction(private val handler: timber.log.Timber.Tree) : (Throwable) -> kotlin.Unit {
    override fun invoke(throwable: Throwable) = handler.e(throwable)
}
