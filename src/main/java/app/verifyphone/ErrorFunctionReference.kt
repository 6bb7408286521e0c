package app.verifyphone

import timber.log.Timber

/**
 * Adapts Timber.Forest.e to a Throwable callback.
 */
internal class ErrorFunctionReference(private val handler: Timber.Forest) :
    Function1<Throwable, Unit> {


    override fun invoke(error: Throwable) {
        handler.e(error)
    }
}
