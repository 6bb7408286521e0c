/*
 * Logs each received Throwable at error level on the given Timber tree.
 */
package galnelio

import timber.log.Timber
class ErrorHandlerReference(private val receiver: Timber.Tree) :
    (Throwable) -> Unit {
    override fun invoke(p1: Throwable) = receiver.e(p1)
}
