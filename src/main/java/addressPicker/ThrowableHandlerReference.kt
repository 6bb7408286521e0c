package addressPicker

import kotlin.jvm.internal.FunctionReferenceImpl
import timber.log.Timber

/**
 * Wraps Timber's e(Throwable) as a function value bound to the given receiver.
 */
internal class ThrowableHandlerReference (
    receiver: Timber.Forest
) : (Throwable) -> Unit, FunctionReferenceImpl(1, receiver, Timber.Forest::class.java, "e", "e(Ljava/lang/Throwable;)V", 0) {

    override fun invoke(t: Throwable) {
        (receiver as Timber.Forest).e(t)
    }
}
