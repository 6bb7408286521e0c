package app.mapfilter

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound function reference to the logger's e(Throwable).
class ThrowableReferenceC(handler: e80.a_2.a_3) : FunctionReferenceImpl(1, handler, e80.a_2.a_3::class.java, "e", "e(Ljava/lang/Throwable;)V", 0), (Throwable) -> Unit {
    /**
     * Forwards the throwable to e on the bound receiver, which is the handler passed to the
     * constructor.
     */
    override fun invoke(p1: Throwable) {
        (this.receiver as e80.a_2.a_3).e(p1)
    }
}
