package app.bookingdetail

import logging.ErrorLogging.ErrorHandler as a_3

/**
 * Passes every error on to the receiver's e unchanged.
 */
class BookingRefreshErrorForwarder(private val receiver: a_3
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        receiver.e(p1)
    }
}
