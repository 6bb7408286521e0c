package app.subscription.handlers

import e80.a_2

/**
 * Forwards errors from this subscription stream to e.
 */
class ErrorReporterReference3(private val handler: a_2.a_3) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        handler.e(e)
    }
}
