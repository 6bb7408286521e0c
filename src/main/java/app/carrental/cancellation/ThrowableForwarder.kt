/*
 * Logs each received throwable at error level through the Timber forest.
 */
package app.carrental.cancellation

import timber.log.Timber

internal class ThrowableForwarder(
    private val handler: Timber.Forest
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        handler.e(p1)
    }
}
