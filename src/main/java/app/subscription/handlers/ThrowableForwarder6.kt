/*
 * Logs each Throwable it receives at error priority through the given Timber.Forest.
 */
package app.subscription.handlers

import timber.log.Timber

class ThrowableForwarder6(private val receiver: Timber.Forest) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        receiver.e(throwable)
    }
}
