/*
 * Wraps a Timber tree as a function that logs each throwable at error level.
 */
package paymentMethod

import timber.log.Timber

class  ErrorForwarderK(private val receiver: Timber.Tree) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        receiver.e(throwable)
    }
}
