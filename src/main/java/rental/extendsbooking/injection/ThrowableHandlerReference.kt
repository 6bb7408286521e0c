package rental.extendsbooking.injection

import e80.a_2

/**
 * Passes every Throwable to the handler's e method unchanged.
 */
class ThrowableHandlerReference(private val handler: a_2.a_3) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        handler.e(e)
    }
}
