/*
 * Logs each throwable it receives at error level through Timber.
 */
package rental.extendsbooking.injection

import timber.log.Timber
class ThrowableHandlerReference(private val handler: Timber.Forest) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        handler.e(e)
    }
}
