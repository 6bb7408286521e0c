/*
 * Error callback that logs each received Throwable through Timber at error level.
 */
package carrental.details.callbacks

import timber.log.Timber

class ErrorReporterReference(
    private val handler: Timber.Forest
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        handler.e(error)
    }
}
