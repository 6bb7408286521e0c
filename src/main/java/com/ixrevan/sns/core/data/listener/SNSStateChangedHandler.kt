/*
 * Told of every state change, with both the old and the new state.
 */
package com.ixrevan.sns.core.data.listener

import com.ixrevan.sns.core.data.model.SNSSDKState

interface SNSStateChangedHandler {
    fun onStateChanged(prevState: SNSSDKState, newState: SNSSDKState)
}
