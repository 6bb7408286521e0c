package payment.selecttaxinvoice

/**
 * Hands a click stream's error to the error log.
 */
class ErrorHandlerRef(
    private val handler: logging.ErrorLogging.ErrorHandler,
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        handler.e(e)
    }
}
