package app.di.privilege

import kotlin.jvm.functions.Function1

/**
 * This binds method e of the given handler as a (Throwable?) -> Unit callback. The arity is 1 to
 * match the single Throwable parameter.
 */
class PrivilegeErrorHandlerReference(
    private val handler: timber.log.Timber.Tree
) : Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?) {
        handler.e(throwable)
    }
}
