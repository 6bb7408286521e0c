/*
 * Logs any Throwable it receives at error level to the given Timber tree.
 */
package app.subscription.handlers

import timber.log.Timber

class ErrorReporterReference(private val handler: Timber.Tree) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        handler.e(e)
    }
}
