package app.rental.vehicledetail

import timber.log.Timber

/**
 * Callback that hands any Throwable it receives to the injected Timber.Forest.
 */
class ErrorForwarder9(
    private val errorHandler: Timber.Forest
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        errorHandler.e(e)
    }
}
