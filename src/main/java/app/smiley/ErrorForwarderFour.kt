/*
 * Logs each incoming Throwable as an error on the held Timber tree.
 */
package app.smiley

import timber.log.Timber.Tree

class ErrorForwarderFour(
   private val receiver: Tree,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        receiver.e(throwable)
    }
}
