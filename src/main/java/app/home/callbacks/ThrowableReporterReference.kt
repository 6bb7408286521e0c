/*
 * Passes every Throwable to receiver.e, Timber's error-level log call, and returns its Unit.
 */
package app.home.callbacks

import timber.log.Timber

class ThrowableReporterReference(private val receiver: Timber.Forest) : Function1<Throwable, Unit> {
    override fun invoke(t: Throwable) = receiver.e(t)
}
