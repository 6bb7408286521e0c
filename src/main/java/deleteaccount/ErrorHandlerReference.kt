/*
 * Passes each throwable, null included, to the Timber tree's error log.
 */
package deleteaccount

import timber.log.Timber.Tree

class ErrorHandlerReference(private val handler: Tree) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        handler.e(error)
    }
}
