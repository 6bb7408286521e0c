package app.smiley

import e80.a_2

/**
 * Adapts a Throwable callback by passing each error unchanged to the receiver's e.
 */
class ThrowableForwarderR(
    private val receiver: a_2.a_3
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) = receiver.e(p1)
}
