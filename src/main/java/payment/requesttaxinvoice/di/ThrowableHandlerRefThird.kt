package payment.requesttaxinvoice.di

import e80.a_2

/**
 * Forwards an error to the receiver's e method unchanged.
 */
internal class ThrowableHandlerRefThird(
    private val receiver: a_2.a_3,
) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) =
        receiver.e(t)
}
