/*
 * Logs each incoming throwable, null included, at error level on the given Timber tree.
 */
package app.kyc.nav

class ThrowableFailureForwarder(private val receiver: timber.log.Timber.Tree) : (Throwable?) ->
Unit {
    override fun invoke(error: Throwable?) {
        receiver.e(error)
    }
}
