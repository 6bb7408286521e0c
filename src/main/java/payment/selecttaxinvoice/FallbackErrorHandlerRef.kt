package payment.selecttaxinvoice

/**
 * Hands a click stream's error to the error log.
 */
class FallbackErrorHandlerRef(
    private val handler: timber.log.Timber.Forest,
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        handler.e(e)
    }
}
