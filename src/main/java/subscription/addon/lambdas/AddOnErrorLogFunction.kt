package subscription.addon.lambdas

import timber.log.Timber

/**
 * Function:
 *
 * log error to the error logger
 */
internal class AddOnErrorLogFunction(private val errorHandler: Timber.Forest) : (Throwable) -> Unit {
    /**
     * Hands the error to the supplied logger without rethrowing.
     */
    override fun invoke(e: Throwable) {
        errorHandler.e(e)
    }
}
