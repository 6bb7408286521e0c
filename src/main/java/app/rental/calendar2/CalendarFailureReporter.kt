/*
 * Logs each throwable it is handed at error level through the given Timber forest.
 */
package app.rental.calendar2

import timber.log.Timber

class CalendarFailureReporter(
    private val handler: Timber.Forest
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        handler.e(error)
    }
}
