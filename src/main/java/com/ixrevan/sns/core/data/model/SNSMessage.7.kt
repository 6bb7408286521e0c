package com.ixrevan.sns.core.data.model

import kotlinx.serialization.Serializable

sealed class SNSMessage {

    //Messages from server

    @Serializable
    open class ServerMessage(private val type: Type) : SNSMessage() {

        /**
         * Payload defaults to null, so a message without a payload still decodes.
         */
        @Serializable
        data class ApplicantLevelChange(
            val payload: Payload? = null,
        ) : ServerMessage(Type.APPLICANT_LEVEL_CHANGE) {
            /**
             * levelName defaults to null when absent, but newToken has no default, so decoding
             * fails if the key is missing.
             */
            @Serializable
            data class Payload(
                val levelName: String? = null,
                val newToken: String?,
            )
        }
    }
}
