/*
 * Sends any Throwable it receives to the given Timber tree's error log.
 */
package galnelio

import timber.log.Timber
class ErrorForwardingReference(private val receiver: Timber.Tree) :
    (Throwable) -> Unit {
    override fun invoke(e1: Throwable) = receiver.e(e1)
}
