package galnelio

import e80.a_2.a_3

/**
 * Forwards every throwable to the receiver unchanged, with no filtering.
 */
class ErrorHandlerReference(private val receiver: a_3) :
    (Throwable) -> Unit {
    override fun invoke(p1: Throwable) = receiver.e(p1)
}
