/*
 * Sends each throwable to the given Timber tree as an error log.
 */
package payment.transactiondetails

class ShowErrorFunction(private val handler: timber.log.Timber.Tree) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = handler.e(throwable)
}
