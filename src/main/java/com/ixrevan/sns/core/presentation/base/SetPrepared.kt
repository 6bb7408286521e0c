/*
 * Supplies a state transform that returns a copy of the state with isPrepared set to true.
 */
package com.ixrevan.sns.core.presentation.base

internal val setPrepared: SNSViewModel.SNSViewModelInternalState.() -> SNSViewModel.SNSViewModelInternalState
    get() = {
        copy(
            isPrepared = true
        )
    }
