/*
 * Handles uncaught exceptions in the coroutine it is installed in: it logs them, fills in default
 * strings if none were loaded, marks the model as prepared and passes the error to the model's
 * throwError.
 */
package com.ixrevan.sns.core.presentation.base

import com.ixrevan.log.LogManager
import com.ixrevan.log.tag
import com.ixrevan.sns.core.common.update
import com.ixrevan.sns.core.data.source.dynamic.DynamicDataRepository
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Handler for exceptions in SDK prepare sequence
 */
class PrepareExceptionHandler(
    private val model: SNSViewModel<*>
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LogManager.v(model.tag, "Prepare error: $exception")

        // Creates a default Strings object only when none was loaded, so any loaded strings are
        // kept.
        if (model._strings == null) {
            model._strings = DynamicDataRepository.Strings()
        }

        // Sets isPrepared to true even though preparation failed, and does so before the error is
        // reported.
        model._viewModelInternalState.update(setPreparedOnError)
        model.throwError(exception, model.documentType)
    }
}
