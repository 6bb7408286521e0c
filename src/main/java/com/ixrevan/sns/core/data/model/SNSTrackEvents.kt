package com.ixrevan.sns.core.data.model

import kotlinx.serialization.Serializable

/**
 * One analytics event the SDK sends to the tracking endpoint.
 */
@Serializable
data class SNSTrackEvents(
    val eventName: String,
    val payload: Map<String, String> = emptyMap(),
    val timestamp: Long = System.currentTimeMillis(),
)
