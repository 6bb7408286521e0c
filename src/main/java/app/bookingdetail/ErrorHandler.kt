/*
 * Acts as a throwable consumer that logs each error through Timber at error level.
 */
package app.bookingdetail

import timber.log.Timber

class ErrorHandler(private val handler: Timber.Forest) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        handler.e(throwable)
    }
}
