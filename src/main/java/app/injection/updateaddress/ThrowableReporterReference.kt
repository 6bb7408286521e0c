package app.injection.updateaddress

import kotlin.jvm.internal.FunctionReferenceImpl
import logging.ErrorLogging.ErrorHandler

/**
 * Same bound reference to ErrorHandler.e; each invocation forwards the Throwable to the receiver
 * unchanged.
 */
class ThrowableReporterReference(private val receiver: ErrorHandler) : Function1<Throwable, Unit>, FunctionReferenceImpl(1, receiver, ErrorHandler::class.java, "e", "e(Ljava/lang/Throwable;)V", 0) {
    override fun invoke(p1: Throwable) = receiver.e(p1)
}
