/*
 * Wraps a Timber.Forest as a (Throwable) -> Unit function that logs each throwable at error level.
 */
package addressPicker

import timber.log.Timber

internal class ThrowableHandlerReference (private val receiver: Timber.Forest) : (Throwable) -> Unit {

    override fun invoke(t: Throwable) {
        receiver.e(t)
    }
}
