/*
 * Adapts Timber's error logging into a callback that takes a Throwable.
 */
package app.countrypicker

import timber.log.Timber

class ErrorFunctionReference(
    private val receiver: Timber.Forest,
) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        receiver.e(throwable)
    }
}
