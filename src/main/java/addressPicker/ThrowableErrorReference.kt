package addressPicker

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to the logger's e(Throwable)
class ThrowableErrorReference(receiver: e80.a_2.a_3) : (Throwable) -> Unit, FunctionReferenceImpl(1, receiver, e80.a_2.a_3::class.java, "e", "e(Ljava/lang/Throwable;)V", 0) {
  /**
   * The receiver is stored untyped by the base class and cast back before forwarding the
   * throwable.
   */
  override fun invoke(cause: Throwable) = (receiver as e80.a_2.a_3).e(cause)
}
