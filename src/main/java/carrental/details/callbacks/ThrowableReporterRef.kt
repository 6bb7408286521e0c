/*
 * Logs any throwable it receives at error level through the given Timber forest.
 */
package carrental.details.callbacks

class ThrowableReporterRef(private val logger: timber.log.Timber.Forest) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        logger.e(e)
    }
}
