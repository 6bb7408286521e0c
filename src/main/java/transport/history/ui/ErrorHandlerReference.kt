package transport.history.ui

import timber.log.Timber as a_2

class ErrorHandlerReference(private val receiver: a_2.Tree) :
    Function1<Throwable, Unit> {

    /**
     * Forwards every throwable unchanged to the receiver's e.
     */
    override fun invoke(throwable: Throwable) {
        receiver.e(throwable)
    }

}
