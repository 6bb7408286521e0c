/*
 * Forwards every throwable to Timber as an error log entry.
 */
package app.bookingdetail

import timber.log.Timber

class ErrorForwarderE(private val receiver: Timber.Forest) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        receiver.e(throwable)
    }
}
