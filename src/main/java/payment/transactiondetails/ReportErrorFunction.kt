package payment.transactiondetails

/**
 * Passes every throwable to handler.e unchanged.
 */
class ReportErrorFunction(private val handler: e80.a_2.a_3) : (Throwable) -> kotlin.Unit {
    override fun invoke(throwable: Throwable) = handler.e(throwable)
}
