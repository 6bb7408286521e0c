/*
 * Passes each Throwable to the Timber receiver's error-level log call.
 */
package app.carlist

import timber.log.Timber

class ErrorReporterRef4(
    private val receiver: Timber.Forest,
) : Function1<Throwable, Unit> {

    override fun invoke(e: Throwable) = receiver.e(e)
}
