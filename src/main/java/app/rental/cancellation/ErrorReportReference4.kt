/*
 * Logs every Throwable it is given at error level through the held Timber forest.
 */
package app.rental.cancellation

import timber.log.Timber
class ErrorReportReference4(private val handler: Timber.Forest) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        handler.e(e)
    }
}
