/*
 * Receives each step event of a verification session.
 */
package com.ixrevan.sns.core.data.listener

interface SNSEventHandler {
    fun onEvent(event: SNSEvent)
}
