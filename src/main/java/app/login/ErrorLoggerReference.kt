/*
 * Adapts Timber's error logging to a (Throwable) -> Unit callback, logging each throwable at error
 * level.
 */
package app.login

import timber.log.Timber

class ErrorLoggerReference(private val handler: Timber.Forest) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        this.handler.e(throwable)
    }
}
