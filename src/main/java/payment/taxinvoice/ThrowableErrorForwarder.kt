/*
 * Passes each received Throwable to the given Timber tree's error log.
 */
package payment.taxinvoice

class ThrowableErrorForwarder(
    private val handler: timber.log.Timber.Tree,
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        handler.e(e)
    }
}
