/*
 * Logs each throwable it receives at error level through the supplied Timber forest.
 */
package rental.selectlocation

import timber.log.Timber

internal class ControlListErrorForwarder(private val handler: Timber.Forest) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        handler.e(throwable)
    }
}
