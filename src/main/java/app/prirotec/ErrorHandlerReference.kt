/*
 * Adapts a Timber tree into a plain throwable consumer that logs each error it is given at error
 * level.
 */
package app.prirotec

import timber.log.Timber

class ErrorHandlerReference(private val handler: Timber.Tree) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        handler.e(error)
    }
}
