/*
 * Builds a state transform that copies the state with hideLogo set to the given value.
 */
package com.ixrevan.sns.core.presentation.base

internal fun setHideLogo(hideLogo: Boolean): SNSViewModel.SNSViewModelInternalState.() -> SNSViewModel.SNSViewModelInternalState {
    return {
        copy(
            hideLogo = hideLogo
        )
    }
}
