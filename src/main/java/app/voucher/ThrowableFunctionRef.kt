/*
 * Adapts Timber's error logging to a Kotlin function that takes a Throwable.
 */
package app.voucher

import timber.log.Timber

class ThrowableFunctionRef(private val receiver: Timber.Forest) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        receiver.e(p1)
    }
}
