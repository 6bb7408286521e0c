package app.subscription.handlers

import e80.a_2

/**
 * Forwards stream errors to the injected handler's e method.
 */
class ErrorReporterReference(private val handler: a_2.a_3) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        handler.e(e)
    }
}
