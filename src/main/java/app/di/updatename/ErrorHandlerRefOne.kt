/*
 * Callback that logs each received throwable, null included, through Timber at error level.
 */
package app.di.updatename

import timber.log.Timber

class ErrorHandlerRefOne(private val receiver: Timber.Forest) : Function1<Throwable?, Unit> {
    override fun invoke(p1: Throwable?) {
        this.receiver.e(p1)
    }
}
