/*
 * Logs each Throwable it receives through Timber, at error level.
 */
package carrental.details.callbacks

import timber.log.Timber

class ErrorReporterReference5(
    private val handler: Timber.Forest
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        handler.e(error)
    }
}
