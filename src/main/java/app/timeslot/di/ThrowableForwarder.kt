/*
 * Records a throwable as an error through Timber's Forest and does nothing else with it.
 */
package app.timeslot.di

import timber.log.Timber

internal class ThrowableForwarder(
    private val errorHandler: Timber.Forest
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        errorHandler.e(throwable)
    }
}
