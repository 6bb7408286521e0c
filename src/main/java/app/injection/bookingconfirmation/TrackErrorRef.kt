/*
 * Passes any throwable it is given to Timber's error-level log, unchanged.
 */
package app.injection.bookingconfirmation

import timber.log.Timber

class TrackErrorRef(private val errorHandler: Timber.Forest) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        errorHandler.e(p1)
    }
}
