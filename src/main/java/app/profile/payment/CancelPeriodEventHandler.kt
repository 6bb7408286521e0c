/*
 * Logs each received Throwable at error priority through the given Timber tree.
 */
package app.profile.payment

class CancelPeriodEventHandler(private val errorHandler: timber.log.Timber.Tree) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        errorHandler.e(p1)
    }
}
