/*
 * Logs each received Throwable at error level on the given Timber tree.
 */
package transport.history.ui

import timber.log.Timber

class ErrorHandlerReference(private val receiver: Timber.Tree) :
    Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        receiver.e(throwable)
    }

}
