package app.contactus

import timber.log.Timber
internal class SupportErrorForwarder(
    private val errorHandler: logging.ErrorLogging.ErrorHandler
) : Function1<Throwable, Unit> {

    /**
     * Passes every error on unchanged to errorHandler.
     */
    override fun invoke(throwable: Throwable) {
        errorHandler.e(throwable)
    }
}
