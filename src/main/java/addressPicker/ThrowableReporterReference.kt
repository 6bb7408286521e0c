package addressPicker

import kotlin.jvm.internal.FunctionReferenceImpl
import timber.log.Timber

/**
 * Same binding as ThrowableHandlerReference: each throwable is logged through the given receiver.
 */
internal class ThrowableReporterReference (
    receiver: Timber.Forest
) : (Throwable) -> Unit, FunctionReferenceImpl(1, receiver, Timber.Forest::class.java, "e", "e(Ljava/lang/Throwable;)V", 0) {

    override fun invoke(t: Throwable) {
        (receiver as Timber.Forest).e(t)
    }
}
