package addressPicker


// Bound reference to the logger's e(Throwable)
class ThrowableErrorReference(private val receiver: timber.log.Timber.Tree) : (Throwable) -> Unit {
  override fun invoke(cause: Throwable) = receiver.e(cause)
}
