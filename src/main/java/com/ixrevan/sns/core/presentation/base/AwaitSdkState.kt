/*
 * Suspends until the SDK state flow from the common repository yields a non-null value, then
 * returns that value.
 */
package com.ixrevan.sns.core.presentation.base

import com.ixrevan.log.LogManager
import com.ixrevan.log.tag
import com.ixrevan.sns.core.data.model.SNSSDKState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal suspend fun CoroutineScope.awaitSdkState(model: SNSViewModel<*>): SNSSDKState? {
    return model.commonRepository.observeSdkState().first {
        // Logs every emission it checks, including the nulls that are skipped.
        LogManager.d(tag, "sdkState: $it")
        it != null
    }
}
