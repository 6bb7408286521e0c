/*
 * Forwards every throwable, even null, to Tree.e on the wrapped tree.
 */
package deleteaccount

import timber.log.Timber.Tree

class ErrorReporterReference(private val handler: Tree) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        handler.e(error)
    }
}
