/*
 * Supplies the state transform for the error path, which, like setPrepared, sets isPrepared to
 * true.
 */
package com.ixrevan.sns.core.presentation.base

internal val setPreparedOnError: SNSViewModel.SNSViewModelInternalState.() -> SNSViewModel.SNSViewModelInternalState
    get() = {
        copy(
            isPrepared = true
        )
    }
