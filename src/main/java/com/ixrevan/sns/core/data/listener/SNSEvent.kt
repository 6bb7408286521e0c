package com.ixrevan.sns.core.data.listener

/**
 * Events of a verification session: a step started or a step completed.
 */
sealed class SNSEvent(val eventType: String, val payload: Map<String, Any?>) {

    class SNSEventStepInitiated(idDocSetType: String) :
        SNSEvent("StepInitiated", mapOf("idDocSetType" to idDocSetType))

    class SNSEventStepCompleted(idDocSetType: String, isCancelled: Boolean) :
        SNSEvent("StepCompleted", mapOf("idDocSetType" to idDocSetType, "isCancelled" to isCancelled))
}
