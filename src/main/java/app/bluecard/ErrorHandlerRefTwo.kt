/*
 * Forwards every throwable to the supplied Timber forest as an error-level log.
 */
package app.bluecard

import timber.log.Timber

class ErrorHandlerRefTwo(
    private val handler: Timber.Forest,
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        handler.e(error)
    }
}
