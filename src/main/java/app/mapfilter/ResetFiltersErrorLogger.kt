package app.mapfilter

import timber.log.Timber

/**
 * Sends each throwable to the logger's e(Throwable) on the handler passed in.
 */
class ResetFiltersErrorLogger(private val handler: Timber.Forest) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        handler.e(p1)
    }
}
