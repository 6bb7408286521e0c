package carrental.details.callbacks

/**
 * Forwards any Throwable to the receiver's e method unchanged.
 */
class RetryErrorReference(
    val receiver: e80.a_2.a_3
) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) { receiver.e(t) }
}
