package app.injection.updateaddress

import timber.log.Timber

/**
 * Same bound reference to Timber.Forest.e; each invocation forwards the Throwable to the receiver
 * unchanged.
 */
class ThrowableReporterReference(private val receiver: Timber.Forest) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) = receiver.e(p1)
}
