/*
 * Supplies a suspend predicate on the internal state that is true once isPrepared is set.
 */
package com.ixrevan.sns.core.presentation.base

internal val preparedStatePredicate: suspend SNSViewModel.SNSViewModelInternalState.() -> Boolean
    get() = {
        isPrepared
    }
