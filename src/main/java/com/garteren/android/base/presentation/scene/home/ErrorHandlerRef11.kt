/*
 * Passes each received throwable to Timber's error-level logging, which forwards it to planted
 * trees.
 */
package com.garteren.android.base.presentation.scene.home

import timber.log.Timber

class ErrorHandlerRef11(
    private val errorHandler: Timber.Forest
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        return errorHandler.e(throwable)
    }
}
