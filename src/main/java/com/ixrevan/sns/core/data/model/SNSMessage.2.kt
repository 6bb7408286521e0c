package com.ixrevan.sns.core.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

sealed class SNSMessage {

    @Serializable
    open class ServerMessage(val type: Type): SNSMessage() {

        @Serializable
        class CancelVerifyMobilePhoneTan(): SNSMessage.ServerMessage(Type.CANCEL_VERIFY_MOBILE_PHONE_TAN)

        @Serializable
        class VerifyMobilePhoneTan(): SNSMessage.ServerMessage(Type.VERIFY_MOBILE_PHONE_TAN)

        @Serializable
        class Completed(val payload: Payload? = null): ServerMessage(Type.COMPLETED) {

            @Serializable
            data class Payload(
                val applicantCompleted: Boolean? = null
            )
        }

        @Keep
        @Serializable
        enum class Type(val value: String) {
            CLIENT_ERROR("client_error"),
            SERVER_ERROR("server_error"),
            AUTH("auth"),
            INIT("init"),
            TOKEN("token"),
            REFRESH_TOKEN("refresh_token"),
            START("start"),
            CLOSE("close"),
            MESSAGE_RECEIVED("message_recieved"),
            PROGRESS("progress"),
            COMPLETED("completed"),
            COMPLETION("completion"),
            STEP_COMPLETED("step_completed"),
            NEXT_STEP("next_step"),
            CONTACT("contact"),
            VERIFY_MOBILE_PHONE_TAN("verify_mobile_phone_tan"),
            CANCEL_VERIFY_MOBILE_PHONE_TAN("cancel_verify_mobile_phone_tan"),
            SOCIAL_NETWORK("social_network");
        }
    }
}
