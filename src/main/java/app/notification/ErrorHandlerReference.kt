/*
 * Logs each given throwable at error level through Timber's Forest.
 */
package app.notification

class ErrorHandlerReference(private val receiver: timber.log.Timber.Forest): (Throwable) -> Unit {
    override fun invoke(p1: Throwable) = receiver.e(p1)
}
