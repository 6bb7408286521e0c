package paymentMethod

import e80.a_2

/**
 * Passes every throwable to the receiver unchanged.
 */
class  ErrorForwarderK(private val receiver: a_2.a_3) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        receiver.e(throwable)
    }
}
