/*
 * Suspend function object that, given a coroutine scope, sends the stored message and exception as
 * an error to the KIBANA logger, tagged from that scope.
 */
package com.ixrevan.sns.presentation.screen.questionnary.model

import com.ixrevan.log.LogManager
import com.ixrevan.log.LoggerType
import com.ixrevan.log.tagOf
import kotlinx.coroutines.CoroutineScope

class SendLogFunction(
    private val message: String,
    private val exception: Exception,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LogManager.getLogger(LoggerType.KIBANA).e(tagOf(scope), message, exception)
    }
}
