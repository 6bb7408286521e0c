package carrental.details.callbacks

/**
 * Passes load failures to the receiver's e method without wrapping them.
 */
class LoadErrorReference(
    val receiver: e80.a_2.a_3
) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) { receiver.e(t) }
}
