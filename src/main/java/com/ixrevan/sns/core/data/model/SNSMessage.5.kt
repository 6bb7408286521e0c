package com.ixrevan.sns.core.data.model

import kotlinx.serialization.Serializable

sealed class SNSMessage {

    /**
     * The subclass fixes the type field, so each concrete message always carries its matching
     * Type.
     */
    @Serializable
    open class ServerMessage(val type: Type) : SNSMessage() {

        /**
         * Every payload field defaults to null, so a message with a missing or partial payload
         * still deserializes instead of failing.
         */
        @Serializable
        data class ApplicantStatusChange(
            val payload: Payload? = null,
        ) : ServerMessage(Type.APPLICANT_STATUS_CHANGE) {

            @Serializable
            data class Payload(
                val sessionId: String? = null,
                val status: String? = null,
                val newToken: String? = null,
            )
        }
    }

}
