package addressPicker


// Bound reference to the logger's e(Throwable)
class ThrowableErrorReferenceAlt(private val receiver: timber.log.Timber.Tree) : (Throwable) -> Unit {
  /**
   * This duplicates ThrowableErrorReference, and the receiver is cast back before forwarding.
   */
  override fun invoke(cause: Throwable) = receiver.e(cause)
}
