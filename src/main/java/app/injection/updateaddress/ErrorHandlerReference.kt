package app.injection.updateaddress

import kotlin.jvm.internal.FunctionReferenceImpl
import logging.ErrorLogging.ErrorHandler

/**
 * Bound reference to ErrorHandler.e, so any Throwable passed in is handed to that receiver.
 */
class ErrorHandlerReference(private val receiver: ErrorHandler): Function1<Throwable, Unit>, FunctionReferenceImpl(1, receiver, ErrorHandler::class.java, "e", "e(Ljava/lang/Throwable;)V", 0) {
    override fun invoke(p1: Throwable) = receiver.e(p1)
}
