package bookingsuccess

import e80.a_2

/**
 * Forwards a throwable unchanged to the handler's e method.
 */
class ThrowableErrorFunction(
    private val handler: a_2.a_3,
) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        handler.e(throwable)
    }
}
