package com.garteren.android.car_rental.presentation.scene.details

import timber.log.Timber

/**
 * Wraps ErrorHandler.e as a plain (Throwable) -> Unit.
 */
class ErrorHandlerReference(
    private val receiver: Timber.Forest
) : (Throwable) -> Unit {

    override fun invoke(
        p1: Throwable,
    ) {
        receiver.e(
            p1,
        )
    }
}
