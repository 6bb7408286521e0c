/*
 * Forwards each throwable it receives to Timber's error log, with no message added.
 */
package app.taxinvoice.callbacks

import timber.log.Timber

class ThrowableRelayThree(private val handler: Timber.Forest) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        handler.e(e)
    }
}
