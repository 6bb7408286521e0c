package com.garteren.android.car_rental.presentation.scene.details

import kotlin.jvm.internal.FunctionReferenceImpl
import timber.log.Timber

/**
 * Wraps ErrorHandler.e as a plain (Throwable) -> Unit; the arity 1 and JVM signature passed up
 * must match e(Throwable) for reflection and equality.
 */
class ErrorHandlerReference(
    receiver: Timber.Forest
) : FunctionReferenceImpl(
    1,
    receiver,
    Timber.Forest::class.java,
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
        (receiver as Timber.Forest).e(
            p1,
        )
    }
}
