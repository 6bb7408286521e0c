/*
 * Logs every throwable it receives through Timber's error-level call, nothing more.
 */
package app.carrental.cancellation

import timber.log.Timber

internal class ThrowableForwarderAlt(
    private val handler: Timber.Forest
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        handler.e(p1)
    }
}
