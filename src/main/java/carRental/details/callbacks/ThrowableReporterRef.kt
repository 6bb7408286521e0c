package carrental.details.callbacks

/**
 * Passes every throwable to the logger's e method unchanged.
 */
class ThrowableReporterRef(private val logger: e80.a_2.a_3) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        logger.e(e)
    }
}
