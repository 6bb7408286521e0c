package com.ixrevan.sns.core.data.model

import kotlinx.serialization.Serializable

sealed class SNSMessage {

    /**
     * Only serializable subclasses of the sealed SNSMessage carry a type; the private type is
     * fixed by each subclass constructor.
     */
    @Serializable
    open class ServerMessage(private val type: Type) : SNSMessage() {
        @Serializable
        data class ApplicantImageReviewed(val payload: Payload? = null) : ServerMessage(Type.APPLICANT_IMAGE_REVIEWED) {

            /**
             * Both fields default to null, so a payload missing either key still decodes.
             */
            @Serializable
            data class Payload(
                val newToken: String? = null,
                val sessionId: String? = null,
            )

            companion object
        }
    }
}
