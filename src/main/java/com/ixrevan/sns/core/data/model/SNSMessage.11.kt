package com.ixrevan.sns.core.data.model

import com.ixrevan.log.LogManager
import com.ixrevan.log.logError
import com.ixrevan.log.tagOf
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal sealed class SNSMessage {

    @Serializable
    open class ServerMessage(private val type: Type) : SNSMessage() {

        companion object {

            /**
             * Converts one raw server frame into a typed ServerMessage; the result is never null
             * and falls back to Empty or Unknown.
             */
            fun parse(json: Json, jsonStr: String): ServerMessage {
                return try {
                    // Blank input, including whitespace only, yields Empty without touching the
                    // decoder, so keep-alive or empty frames are neither logged nor reported as
                    // errors.
                    if (jsonStr.isBlank()) return Empty()
                    val rawMessage = json.decodeFromString<RawMessage>(jsonStr)
                    // Matching is on the raw type string against each entry's type value, so the
                    // string passed to each constructor must equal the corresponding SerialName
                    // for both paths to agree.
                    when (rawMessage.type) {
                        Type.CANCEL_VERIFY_MOBILE_PHONE_TAN.type -> CancelVerifyMobilePhoneTan()
                        Type.VERIFY_MOBILE_PHONE_TAN.type -> VerifyMobilePhoneTan()
                        // A missing payload gives a StepChange with a null payload rather than
                        // failing; the same rule holds for every type below that decodes a
                        // payload, except moderatorName.
                        Type.STEP_CHANGE.type -> StepChange(
                            if (rawMessage.payload == null) null else json.decodeFromJsonElement(
                                StepChange.Payload.serializer(),
                                rawMessage.payload
                            )
                        )

                        Type.COMPLETED.type -> Completed(
                            if (rawMessage.payload == null) null else json.decodeFromJsonElement(
                                Completed.Payload.serializer(),
                                rawMessage.payload
                            )
                        )

                        // Unlike the other payload types, a moderatorName message without a
                        // payload is not built with a null payload; it falls back to Unknown
                        // carrying the raw type string.
                        Type.MODERATOR_NAME.type -> rawMessage.payload?.let {
                            ModeratorName(
                                json.decodeFromJsonElement(
                                    ModeratorName.Payload.serializer(),
                                    it
                                )
                            )
                        } ?: Unknown(rawMessage.type)

                        // readyForScreenshot and makeScreenshot share ScreenShotPayload, so a
                        // change to that class affects both messages.
                        Type.READY_FOR_SCREENSHOT.type -> ReadyForScreenshot(
                            if (rawMessage.payload == null) null else json.decodeFromJsonElement(
                                ScreenShotPayload.serializer(),
                                rawMessage.payload
                            )
                        )

                        Type.MAKE_SCREENSHOT.type -> MakeScreenshot(
                            if (rawMessage.payload == null) null else json.decodeFromJsonElement(
                                ScreenShotPayload.serializer(),
                                rawMessage.payload
                            )
                        )

                        Type.CANCEL_SCREENSHOT.type -> CancelScreenshot()
                        Type.UPDATE_REQUIRED_ID_DOCS.type -> UpdateRequiredIdDocs()
                        Type.APPLICANT_LEVEL_CHANGE.type -> ApplicantLevelChange(
                            if (rawMessage.payload == null) null else json.decodeFromJsonElement(
                                ApplicantLevelChange.Payload.serializer(),
                                rawMessage.payload
                            )
                        )

                        Type.APPLICANT_STATUS_CHANGE.type -> ApplicantStatusChange(
                            if (rawMessage.payload == null) null else json.decodeFromJsonElement(
                                ApplicantStatusChange.Payload.serializer(),
                                rawMessage.payload
                            )
                        )

                        Type.APPLICANT_ACTION_STATUS_CHANGE.type -> ApplicantActionStatusChange(
                            if (rawMessage.payload == null) null else json.decodeFromJsonElement(
                                ApplicantActionStatusChange.Payload.serializer(),
                                rawMessage.payload
                            )
                        )

                        Type.WELCOME.type -> Welcome()
                        Type.ADDED_ID_DOC.type -> AddedIdDoc(
                            if (rawMessage.payload == null) null else json.decodeFromJsonElement(
                                AddedIdDoc.Payload.serializer(),
                                rawMessage.payload
                            )
                        )

                        Type.APPLICANT_IMAGE_REVIEWED.type -> ApplicantImageReviewed(
                            if (rawMessage.payload == null) null else json.decodeFromJsonElement(
                                ApplicantImageReviewed.Payload.serializer(),
                                rawMessage.payload
                            )
                        )

                        Type.APPLICANT_QUEUE_STATUS.type -> ApplicantQueueStatus(
                            if (rawMessage.payload == null) null else json.decodeFromJsonElement(
                                ApplicantQueueStatus.Payload.serializer(),
                                rawMessage.payload
                            )
                        )

                        else -> {
                            LogManager.v(tagOf(this), "unknown message: $jsonStr")
                            Unknown(rawMessage.type)
                        }
                    }
                } catch (e: Exception) {
                    LogManager.logError(tagOf(this), "Can't parse server message=$jsonStr", e)
                    // A null type marks a message that could not be decoded at all, as opposed to
                    // Unknown(rawMessage.type) for a well-formed message whose type is not
                    // handled.
                    Unknown(null)
                }
            }
        }

        class Empty : ServerMessage(Type.EMPTY)

        /**
         * Each entry keeps its wire name twice, as SerialName for serialization and as type for
         * the string match in parse; both must be changed together.
         */
        @Serializable
        enum class Type(val type: String) {
            @SerialName("moderatorName")
            MODERATOR_NAME("moderatorName"),

            @SerialName("completed")
            COMPLETED("completed"),
            @SerialName("readyForScreenshot")
            READY_FOR_SCREENSHOT("readyForScreenshot"),
            @SerialName("makeScreenshot")
            MAKE_SCREENSHOT("makeScreenshot"),
            @SerialName("cancelScreenshot")
            CANCEL_SCREENSHOT("cancelScreenshot"),
            @SerialName("updateRequiredIdDocs")
            UPDATE_REQUIRED_ID_DOCS("updateRequiredIdDocs"),
            @SerialName("stepChange")
            STEP_CHANGE("stepChange"),
            @SerialName("verifyMobilePhoneTan")
            VERIFY_MOBILE_PHONE_TAN("verifyMobilePhoneTan"),
            @SerialName("cancelVerifyMobilePhoneTan")
            CANCEL_VERIFY_MOBILE_PHONE_TAN("cancelVerifyMobilePhoneTan"),

            @SerialName("applicantStatusChange")
            APPLICANT_STATUS_CHANGE("applicantStatusChange"),
            @SerialName("applicantActionStatusChange")
            APPLICANT_ACTION_STATUS_CHANGE("applicantActionStatusChange"),
            @SerialName("applicantLevelChange")
            APPLICANT_LEVEL_CHANGE("applicantLevelChange"),

            @SerialName("addedIdDoc")
            ADDED_ID_DOC("addedIdDoc"),
            @SerialName("welcome")
            WELCOME("welcome"),

            @SerialName("applicantImageReviewed")
            APPLICANT_IMAGE_REVIEWED("applicantImageReviewed"),

            @SerialName("applicantQueueStatus")
            APPLICANT_QUEUE_STATUS("applicantQueueStatus"),

            @SerialName("unknown")
            UNKNOWN("unknown"),
            @SerialName("empty")
            EMPTY("empty");
        }
    }
}
