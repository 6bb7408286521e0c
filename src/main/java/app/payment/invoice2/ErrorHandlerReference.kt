/*
 * Turns Timber error logging into a function that logs each throwable it receives.
 */
package app.payment.invoice2

import timber.log.Timber

class ErrorHandlerReference(private val handler : Timber.Forest) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        handler.e(p1)
    }
}
