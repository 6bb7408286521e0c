package com.ixrevan.sns.core.data.model

import kotlinx.serialization.Serializable

@Serializable
sealed class SNSMessage {

    @Serializable
    open class ServerMessage(private val type: Type) : SNSMessage() {

        /**
         * A missing payload deserializes to null rather than failing.
         */
        @Serializable
        data class ApplicantActionStatusChange(
            val payload: Payload? = null
        ) : ServerMessage(Type.APPLICANT_ACTION_STATUS_CHANGE) {

            /**
             * Every field defaults to null, so a payload missing any of these keys still
             * deserializes and callers must handle each absent value.
             */
            @Serializable
            data class Payload(
                val sessionId: String? = null,
                val status: String? = null,
                val newToken: String? = null
            )
        }
    }
}
