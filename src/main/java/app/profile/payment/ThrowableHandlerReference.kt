/*
 * Passes each Throwable to the Timber tree's e method, which logs it at error priority.
 */
package app.profile.payment

class ThrowableHandlerReference(private val errorHandler: timber.log.Timber.Tree) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        errorHandler.e(p1)
    }
}
