package com.ixrevan.sns.core.data.model

import kotlinx.serialization.Serializable

abstract class SNSMessage {

    @Serializable
    open class ServerMessage(
        public val type: Type,
    ) : SNSMessage() {

        @Serializable
        public class CancelScreenshot : ServerMessage {

            /**
             * The no-argument constructor fixes the type, so callers cannot build a
             * CancelScreenshot with any other Type.
             */
            public constructor() : super(Type.CANCEL_SCREENSHOT)
        }

        @Serializable
        public class UpdateRequiredIdDocs : ServerMessage {

            public constructor() : super(Type.UPDATE_REQUIRED_ID_DOCS)
        }

        /**
         * Step change message.
         *
         * @property payload optional payload, might be empty
         */
        @Serializable
        public data class StepChange(
            public val payload: Payload? = null,
        ) : ServerMessage(Type.STEP_CHANGE) {

            @Serializable
            public data class Payload(
                public val idDocSetType: String? = null,
            )

            /**
             * Equality compares only payload, so every StepChange with the same payload is equal
             * whatever its inherited type; two with null payloads are equal.
             */
            public override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is StepChange) return false

                if (payload != other.payload) return false

                return true
            }

            /**
             * Must agree with equals: a null payload hashes to 0, so instances with no payload
             * share one hash.
             */
            public override fun hashCode(): Int = payload?.hashCode() ?: 0
            public override fun toString(): String {
                return "StepChange(payload=$payload)"
            }
        }
    }
}
