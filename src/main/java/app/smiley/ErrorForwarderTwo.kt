package app.smiley

import e80.a_2.a_3

/**
 * Passes each error unchanged to the receiver's e method; adds no handling of its own.
 */
class ErrorForwarderTwo(
   private val receiver: a_3,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        receiver.e(throwable)
    }
}
