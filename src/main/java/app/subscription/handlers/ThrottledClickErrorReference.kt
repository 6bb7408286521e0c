/*
 * Logs any Throwable it receives at error level to the given Timber tree.
 */
package app.subscription.handlers

import timber.log.Timber

class ThrottledClickErrorReference(private val handler: Timber.Tree) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        handler.e(p1)
    }
}
