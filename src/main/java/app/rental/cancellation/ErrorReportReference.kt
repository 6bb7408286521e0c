package app.rental.cancellation

import e80.a_2

/**
 * Forwards each error it receives to the handler's e method.
 */
class ErrorReportReference(private val handler: a_2.a_3) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        handler.e(e)
    }
}
