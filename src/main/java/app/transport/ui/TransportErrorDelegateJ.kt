/*
 * Sends every Throwable passed in to the Timber.Forest error log.
 */
package app.transport.ui

import timber.log.Timber

class TransportErrorDelegateJ(
    private val receiver: Timber.Forest
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        receiver.e(e)
    }
}
