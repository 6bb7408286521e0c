package com.garteren.android.base.presentation.scene.home

import logging.ErrorLogging

/**
 * Forwards every throwable passed to this function to the wrapped handler's e method.
 */
class ErrorHandlerRef9(
    private val errorHandler: ErrorLogging.ErrorHandler
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        return errorHandler.e(throwable)
    }
}
