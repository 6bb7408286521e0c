package app.rental.vehicledetail

import logging.ErrorLogging.ErrorHandler

/**
 * Callback that hands any Throwable it receives to the injected ErrorHandler.
 */
class ErrorForwarder8(
    private val errorHandler: ErrorHandler
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        errorHandler.e(e)
    }
}
