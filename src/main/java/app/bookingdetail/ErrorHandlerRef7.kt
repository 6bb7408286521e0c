/*
 * Writes every received throwable to the Timber forest at error level.
 */
package app.bookingdetail

import timber.log.Timber

class ErrorHandlerRef7(private val receiver: Timber.Forest
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        receiver.e(p1)
    }
}
