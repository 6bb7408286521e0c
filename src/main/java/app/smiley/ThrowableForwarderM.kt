/*
 * Lets a Timber tree serve as a callback that logs each throwable at error level.
 */
package app.smiley

import timber.log.Timber

class ThrowableForwarderM(
    private val receiver: Timber.Tree
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) = receiver.e(p1)
}
