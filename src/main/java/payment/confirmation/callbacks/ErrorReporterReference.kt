package payment.confirmation.callbacks

import timber.log.Timber

/**
 * Adapts Timber.Forest.e so it can be passed as a Throwable callback.
 */
class ErrorReporterReference(private val receiver: Timber.Forest): (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = receiver.e(throwable)
}
