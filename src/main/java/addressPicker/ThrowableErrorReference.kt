package addressPicker

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to the logger's e(Throwable)
class ThrowableErrorReference(receiver: timber.log.Timber.Tree) : (Throwable) -> Unit, FunctionReferenceImpl(1, receiver, timber.log.Timber.Tree::class.java, "e", "e(Ljava/lang/Throwable;)V", 0) {
  /**
   * The receiver is stored untyped by the base class and cast back before forwarding the
   * throwable.
   */
  override fun invoke(cause: Throwable) = (receiver as timber.log.Timber.Tree).e(cause)
}
