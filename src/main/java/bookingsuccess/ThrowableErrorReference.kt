/*
 * Sends each throwable it receives to the given Timber forest's error log.
 */
package bookingsuccess

import timber.log.Timber

class ThrowableErrorReference(
    private val handler: Timber.Forest,
) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        handler.e(throwable)
    }
}
