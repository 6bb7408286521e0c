package addressPicker

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to the logger's e(Throwable)
class ThrowableErrorReferenceAlt(receiver: timber.log.Timber.Tree) : (Throwable) -> Unit, FunctionReferenceImpl(1, receiver, timber.log.Timber.Tree::class.java, "e", "e(Ljava/lang/Throwable;)V", 0) {
  /**
   * This duplicates ThrowableErrorReference, and the receiver is cast back before forwarding.
   */
  override fun invoke(cause: Throwable) = (receiver as timber.log.Timber.Tree).e(cause)
}
