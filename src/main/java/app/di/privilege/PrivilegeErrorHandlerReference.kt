package app.di.privilege

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * This binds method e of the given handler as a (Throwable?) -> Unit callback. The arity is 1 to
 * match the single Throwable parameter.
 */
class PrivilegeErrorHandlerReference(
    handler: timber.log.Timber.Tree
) : FunctionReferenceImpl(1, handler, timber.log.Timber.Tree::class.java, "e", "e(Ljava/lang/Throwable;)V", 0), Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?) {
        (this.receiver as timber.log.Timber.Tree).e(throwable)
    }
}
