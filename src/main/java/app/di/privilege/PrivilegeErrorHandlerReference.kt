package app.di.privilege

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * This binds method e of the given handler as a (Throwable?) -> Unit callback. The arity is 1 to
 * match the single Throwable parameter.
 */
class PrivilegeErrorHandlerReference(
    handler: e80.a_2.a_3
) : FunctionReferenceImpl(1, handler, e80.a_2.a_3::class.java, "e", "e(Ljava/lang/Throwable;)V", 0), Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?) {
        (this.receiver as e80.a_2.a_3).e(throwable)
    }
}
