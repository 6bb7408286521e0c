/*
 * Sends a throwable at error level to the KIBANA logger, using an empty message when the throwable
 * has none.
 */
package com.ixrevan.sns.core.presentation.base

import com.ixrevan.log.LogManager
import com.ixrevan.log.LoggerType
import com.ixrevan.log.tag
import kotlinx.coroutines.CoroutineScope

internal fun CoroutineScope.logThrowable(throwable: Throwable) {
    LogManager.getLogger(LoggerType.KIBANA).e(tag, throwable.message ?: "", throwable)
}
