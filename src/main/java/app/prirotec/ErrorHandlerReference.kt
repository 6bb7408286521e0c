package app.prirotec

import e80.a_2

/**
 * Forwards every Throwable to the wrapped handler's e method unchanged.
 */
class ErrorHandlerReference(private val handler: a_2.a_3) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        handler.e(error)
    }
}
