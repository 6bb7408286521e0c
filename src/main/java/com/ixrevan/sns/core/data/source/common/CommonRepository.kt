package com.ixrevan.sns.core.data.source.common

import com.ixrevan.sns.core.data.model.SNSSDKState

/**
 * Holds the SDK session's state; each change goes to the listener (the state handler).
 */
class CommonRepository internal constructor(
    private val onStateChanged: (prev: SNSSDKState, new: SNSSDKState) -> Unit = { _, _ -> },
) {

    @Volatile
    var state: SNSSDKState = SNSSDKState.Ready
        private set

    fun setState(newState: SNSSDKState) {
        val prev = state
        state = newState
        if (prev != newState) onStateChanged(prev, newState)
    }
}
