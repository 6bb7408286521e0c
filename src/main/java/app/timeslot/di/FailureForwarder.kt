/*
 * Sends a throwable to Timber's Forest as an error log entry, with no other handling.
 */
package app.timeslot.di

import timber.log.Timber

internal class FailureForwarder(
    private val errorHandler: Timber.Forest
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        errorHandler.e(throwable)
    }
}
