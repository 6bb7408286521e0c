/*
 * Logs a throwable at error level through Timber's Forest and does nothing else with it.
 */
package app.timeslot.di

import timber.log.Timber

internal class ErrorReporter(
    private val errorHandler: Timber.Forest
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        errorHandler.e(throwable)
    }
}
