package addressPicker

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to the logger's e(Throwable)
class ThrowableErrorReferenceAlt(receiver: e80.a_2.a_3) : (Throwable) -> Unit, FunctionReferenceImpl(1, receiver, e80.a_2.a_3::class.java, "e", "e(Ljava/lang/Throwable;)V", 0) {
  /**
   * This duplicates ThrowableErrorReference, and the receiver is cast back before forwarding.
   */
  override fun invoke(cause: Throwable) = (receiver as e80.a_2.a_3).e(cause)
}
