package com.garteren.android.car_rental.presentation.scene.details

import kotlin.jvm.internal.FunctionReferenceImpl
import logging.ErrorLogging

/**
 * Wraps ErrorHandler.e as a plain (Throwable) -> Unit; the arity 1 and JVM signature passed up
 * must match e(Throwable) for reflection and equality.
 */
class ErrorHandlerReference(
    receiver: ErrorLogging.ErrorHandler
) : FunctionReferenceImpl(
    1,
    receiver,
    ErrorLogging.ErrorHandler::class.java,
    "e",
    "e(Ljava/lang/Throwable;)V",
    0,
), (Throwable) -> Unit {

    /**
     * Casts back to ErrorHandler because the stored receiver is typed Any.
     */
    override fun invoke(
        p1: Throwable,
    ) {
        (receiver as ErrorLogging.ErrorHandler).e(
            p1,
        )
    }
}
