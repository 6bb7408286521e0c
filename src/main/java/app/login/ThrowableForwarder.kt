/*
 * Exposes Timber error logging as a (Throwable) -> Unit function, logging each received throwable
 * at error level.
 */
package app.login

import timber.log.Timber

class ThrowableForwarder(private val handler: Timber.Forest) : (Throwable) -> Unit {
    override fun invoke(exception: Throwable) {
        this.handler.e(exception)
    }
}
