/*
 * Supplies a state transform that returns a copy of the state with hideLogo reset to false.
 */
package com.ixrevan.sns.core.presentation.base

internal val clearHideLogo: SNSViewModel.SNSViewModelInternalState.() -> SNSViewModel.SNSViewModelInternalState
    get() = {
        copy(
            hideLogo = false
        )
    }
