/*
 * Logs any Throwable at error level through the given Timber.Forest.
 */
package payment.voucher.lambda

import timber.log.Timber

class ThrowableFunctionReference(
    private val errorHandler: Timber.Forest
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        errorHandler.e(error)
    }
}
