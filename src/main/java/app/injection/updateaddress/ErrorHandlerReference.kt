package app.injection.updateaddress

import timber.log.Timber

/**
 * Bound reference to Timber.Forest.e, so any Throwable passed in is handed to that receiver.
 */
class ErrorHandlerReference(private val receiver: Timber.Forest): Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) = receiver.e(p1)
}
