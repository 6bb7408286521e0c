package com.ixrevan.sns.core.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

sealed class SNSMessage {

    @Serializable
    open class ServerMessage(private val type: Type) : SNSMessage() {

        class Empty() : ServerMessage(type = Type.EMPTY)

        @Serializable
        data class ApplicantQueueStatus(@SerialName("payload") val payload: Payload? = null) :
            ServerMessage(type = Type.APPLICANT_QUEUE_STATUS) {

            companion object

            /**
             * Both fields are nullable with null defaults, so a payload missing either key still
             * decodes.
             */
            @Serializable
            data class Payload(
                @SerialName("waitTimeSec") val waitTimeSec: Long? = null,
                @SerialName("queuePlace") val queuePlace: Long? = null,
            ) {
                companion object
            }
        }

        /**
         * Keeps the raw messageType string when the type is unrecognised; it defaults to null if
         * absent.
         */
        @Serializable
        data class Unknown(
            @SerialName("messageType") val messageType: String? = null,
        ) : ServerMessage(type = Type.UNKNOWN) {
            companion object
        }
    }

}
