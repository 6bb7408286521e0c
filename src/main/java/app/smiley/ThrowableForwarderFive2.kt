/*
 * Passes each throwable it receives to the given Timber tree's error log.
 */
package app.smiley

import timber.log.Timber

class ThrowableForwarderFive2(
    private val handler: Timber.Tree
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        handler.e(e)
    }
}
