/*
 * Logs any thrown error at error level through the supplied Timber forest.
 */
package app.ui.forceupdate

import timber.log.Timber

class ErrorHandlerFunction(private val receiver: Timber.Forest) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        receiver.e(error)
    }
}
