package app.smiley

import e80.a_2

class ThrowableForwarderTwo2(
    private val handler: a_2.a_3
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Forwards any throwable unchanged to the wrapped handler.
        handler.e(e)
    }
}
