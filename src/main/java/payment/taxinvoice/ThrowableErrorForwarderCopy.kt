/*
 * Logs each received Throwable at error level through the supplied Timber tree.
 */
package payment.taxinvoice

class ThrowableErrorForwarderCopy(
    private val handler: timber.log.Timber.Tree,
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        handler.e(e)
    }
}
