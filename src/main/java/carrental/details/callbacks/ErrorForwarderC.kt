package carrental.details.callbacks

import kotlin.Unit

/**
 * Forwards a throwable to the error logger.
 */
internal class ErrorForwarderC(
    private val handler: timber.log.Timber.Forest
) : (Throwable) -> Unit {

    /**
     * Returns nothing, so the error is only logged and not rethrown.
     */
    override fun invoke(e: Throwable) {
        handler.e(e)
    }
}
