/*
 * Logs each incoming throwable through the supplied Timber tree's error method.
 */
package payment.requesttaxinvoice.di

import timber.log.Timber

internal class ThrowableHandlerRefThird(
    private val receiver: Timber.Tree,
) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) =
        receiver.e(t)
}
