/*
 * Logs each throwable it is given as an error through Timber.
 */
package transport.pickup

import timber.log.Timber

class ThrowableReceiverRef(
    private val receiver: Timber.Forest
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        receiver.e(throwable)
    }
}
