/*
 * Models the JSON messages exchanged over the SDK's socket: enums of type names the client sends,
 * and a ServerMessage hierarchy that incoming text is turned into. ServerMessage.parse first
 * decodes the text into RawMessage, which keeps the type as a string and the payload as an
 * undecoded JsonElement. It then picks a subclass by comparing that string with the Type values,
 * and decodes the payload with that subclass's own serializer. Blank input yields Empty, while
 * unmatched names and decoding failures yield Unknown instead of an exception. ScreenShotPayload
 * can also be written to and read from an Android Parcel.
 */
package com.ixrevan.sns.core.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.ixrevan.log.LogManager
import com.ixrevan.log.logError
import com.ixrevan.log.tagOf
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/**
 * Messages of the SDK's socket: ClientMessage types the app sends, ServerMessage types the server
 * sends (parsed by ServerMessage.parse).
 */
sealed class SNSMessage {

    /**
     * ClientMessage does not extend SNSMessage and holds no state; it only groups the enums used
     * for outgoing messages.
     */
    class ClientMessage {

        @Serializable
        enum class Type(val value: String) {
            @SerialName("userVisibilityState")
            USER_VISIBILITY_STATE("userVisibilityState"),
            @SerialName("screenshotMade")
            SCREENSHOT_MADE("screenshotMade"),
            @SerialName("couldNotMakeScreenshot")
            COULD_NOT_MAKE_SCREENSHOT("couldNotMakeScreenshot"),
            @SerialName("verifyMobilePhoneTanSuccess")
            VERIFY_MOBILE_PHONE_TAN_SUCCESS("verifyMobilePhoneTanSuccess"),
            @SerialName("cancelVerifyMobilePhoneTan")
            CANCEL_VERIFY_MOBILE_PHONE_TAN("cancelVerifyMobilePhoneTan"),
            @SerialName("verifyMobilePhoneTanRequested")
            VERIFY_MOBILE_PHONE_TAN_REQUESTED("verifyMobilePhoneTanRequested"),
            @SerialName("verifyMobilePhoneTanRetryCode")
            VERIFY_MOBILE_PHONE_TAN_RETRY_CODE("verifyMobilePhoneTanRetryCode");
        }

        class UserVisibilityState {

            /**
             * As above, wire name and value match, so VISIBLE serializes as visible and HIDDEN as
             * hidden.
             */
            @Serializable
            enum class Visibility(val value: String) {
                @SerialName("visible")
                VISIBLE("visible"),
                @SerialName("hidden")
                HIDDEN("hidden");
            }

        }
    }

    /**
     * Subclasses pass a fixed Type to this constructor, so type tells which subclass an instance
     * is; Unknown always carries UNKNOWN and keeps the received name separately in messageType.
     */
    @Serializable
    open class ServerMessage(val type: Type) : SNSMessage() {

        companion object {

            /**
             * Never lets an exception out: it matches rawMessage.type against each Type's type
             * string. Examples: {"type":"welcome"} gives Welcome, {"type":"moderatorName"} without
             * a payload gives Unknown("moderatorName"), {"type":"foo"} gives Unknown("foo"), and
             * text that is not valid JSON gives Unknown(null). How lenient decoding is depends on
             * the Json instance passed in.
             */
            fun parse(json: Json, jsonStr: String): ServerMessage {
                return try {
                    // Checked before decoding so whitespace-only input yields Empty instead of a
                    // parse failure; this return leaves parse directly from inside the try.
                    if (jsonStr.isBlank()) return Empty()
                    // type is decoded as a plain string, not as the Type enum, so a name missing
                    // from Type does not fail here and can reach the else branch instead.
                    val rawMessage = json.decodeFromString<RawMessage>(jsonStr)
                    // A missing type matches no branch, because every Type.type is a non-null
                    // string, so it ends in the else branch as Unknown(null).
                    when (rawMessage.type) {
                        Type.CANCEL_VERIFY_MOBILE_PHONE_TAN.type -> CancelVerifyMobilePhoneTan()
                        Type.VERIFY_MOBILE_PHONE_TAN.type -> VerifyMobilePhoneTan()
                        // A missing payload gives a message with a null payload rather than
                        // failing; the same pattern repeats for every type below whose payload is
                        // optional.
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

                        // ModeratorName cannot hold a null payload, so a message without one falls
                        // back to Unknown carrying the type name.
                        Type.MODERATOR_NAME.type -> rawMessage.payload?.let {
                            ModeratorName(
                                json.decodeFromJsonElement(
                                    ModeratorName.Payload.serializer(),
                                    it
                                )
                            )
                        } ?: Unknown(rawMessage.type)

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

                        // These three types take no payload, so any payload sent with them is
                        // dropped.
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
                            // Reached by UNKNOWN and every Type entry after it (e.g.
                            // client_error), by names absent from Type, and by a missing type; the
                            // whole raw text is logged at verbose level.
                            LogManager.v(tagOf(this), "unknown message: $jsonStr")
                            Unknown(rawMessage.type)
                        }
                    }
                } catch (e: Exception) {
                    // Catches malformed JSON and any payload its serializer rejects; the received
                    // type name is lost here, so callers see Unknown(null).
                    LogManager.logError(tagOf(this), "Can't parse server message=$jsonStr", e)
                    Unknown(null)
                }
            }
        }

        class Empty : ServerMessage(Type.EMPTY)

        @Keep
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
            EMPTY("empty"),

            @SerialName("client_error")
            CLIENT_ERROR("client_error"),
            @SerialName("server_error")
            SERVER_ERROR("server_error"),
            @SerialName("auth")
            AUTH("auth"),
            @SerialName("init")
            INIT("init"),
            @SerialName("token")
            TOKEN("token"),
            @SerialName("refresh_token")
            REFRESH_TOKEN("refresh_token"),
            @SerialName("start")
            START("start"),
            @SerialName("close")
            CLOSE("close"),
            @SerialName("message_recieved")
            MESSAGE_RECEIVED("message_recieved"),
            @SerialName("progress")
            PROGRESS("progress"),
            @SerialName("completion")
            COMPLETION("completion"),
            @SerialName("step_completed")
            STEP_COMPLETED("step_completed"),
            @SerialName("next_step")
            NEXT_STEP("next_step"),
            @SerialName("contact")
            CONTACT("contact"),
            @SerialName("social_network")
            SOCIAL_NETWORK("social_network");
        }

        /**
         * Classes without properties, like this one, inherit identity equality, so two separate
         * instances are never equal; test them with is.
         */
        @Serializable
        class CancelVerifyMobilePhoneTan(): SNSMessage.ServerMessage(Type.CANCEL_VERIFY_MOBILE_PHONE_TAN)

        @Serializable
        class VerifyMobilePhoneTan(): SNSMessage.ServerMessage(Type.VERIFY_MOBILE_PHONE_TAN)

        @Serializable
        class Completed(val payload: Payload? = null): ServerMessage(Type.COMPLETED) {

            /**
             * applicantCompleted stays null when the payload omits it, so null must be handled
             * apart from false.
             */
            @Serializable
            data class Payload(
                val applicantCompleted: Boolean? = null
            )
        }

        /**
         * Uses an explicit secondary constructor instead of a primary one, but it still has no
         * properties and compares by identity.
         */
        @Serializable
        public class CancelScreenshot : ServerMessage {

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
             * Only payload is compared; type is the same for every StepChange. Example:
             * StepChange(null) equals another StepChange(null).
             */
            public override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is StepChange) return false

                if (payload != other.payload) return false

                return true
            }

            /**
             * Consistent with equals: a null payload hashes to 0, otherwise the payload's own hash
             * is used.
             */
            public override fun hashCode(): Int = payload?.hashCode() ?: 0
            /**
             * Prints only payload, e.g. StepChange(payload=null) when none was sent.
             */
            public override fun toString(): String {
                return "StepChange(payload=$payload)"
            }
        }

        @Serializable
        data class ApplicantStatusChange(
            val payload: Payload? = null,
        ) : ServerMessage(Type.APPLICANT_STATUS_CHANGE) {

            /**
             * Every field is optional, so a payload {} decodes with sessionId, status and newToken
             * all null.
             */
            @Serializable
            data class Payload(
                val sessionId: String? = null,
                val status: String? = null,
                val newToken: String? = null,
            )
        }

        @Serializable
        data class ApplicantActionStatusChange(
            val payload: Payload? = null
        ) : ServerMessage(Type.APPLICANT_ACTION_STATUS_CHANGE) {

            /**
             * Same shape as ApplicantStatusChange.Payload but a separate type, so the two messages
             * stay distinguishable by class.
             */
            @Serializable
            data class Payload(
                val sessionId: String? = null,
                val status: String? = null,
                val newToken: String? = null
            )
        }

        @Serializable
        data class ApplicantLevelChange(
            val payload: Payload? = null,
        ) : ServerMessage(Type.APPLICANT_LEVEL_CHANGE) {
            /**
             * newToken is nullable but has no default, so under default Json settings a payload
             * that omits it fails to decode and parse returns Unknown(null).
             */
            @Serializable
            data class Payload(
                val levelName: String? = null,
                val newToken: String?,
            )
        }

        /**
         * No properties, so instances compare by identity like the other payload-less messages.
         */
        @Serializable
        class Welcome : ServerMessage(Type.WELCOME)

        @Serializable
        data class AddedIdDoc(val payload: Payload? = null) : ServerMessage(Type.ADDED_ID_DOC) {

            /**
             * The internal constructor limits direct construction to this module, while the
             * generated serializer can still build it when parse decodes a payload.
             */
            @Serializable
            data class Payload internal constructor(val imageId: String? = null, val sessionId: String? = null)
        }

        @Serializable
        data class ApplicantImageReviewed(val payload: Payload? = null) : ServerMessage(Type.APPLICANT_IMAGE_REVIEWED) {

            /**
             * Both fields are optional and stay null when absent.
             */
            @Serializable
            data class Payload(
                val newToken: String? = null,
                val sessionId: String? = null,
            )

            companion object
        }


        @Serializable
        data class ApplicantQueueStatus(@SerialName("payload") val payload: Payload? = null) :
            ServerMessage(type = Type.APPLICANT_QUEUE_STATUS) {

            companion object

            /**
             * Both numbers are nullable Longs; an absent field stays null rather than becoming
             * zero.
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
         * messageType holds the name parse could not map, or null when the type was missing or
         * parsing threw; it is serialized under the key messageType.
         */
        @Serializable
        data class Unknown(
            @SerialName("messageType") val messageType: String? = null,
        ) : ServerMessage(type = Type.UNKNOWN) {
            companion object
        }

        /**
         * payload is private, so outside code sees it only through the generated toString, equals
         * and hashCode, unlike ReadyForScreenshot's public payload.
         */
        @Serializable
        data class MakeScreenshot(
            private val payload: ScreenShotPayload? = null
        ) : ServerMessage(Type.MAKE_SCREENSHOT)

        @Serializable
        data class ReadyForScreenshot(
            val payload: ScreenShotPayload? = null
        ) : ServerMessage(Type.READY_FOR_SCREENSHOT)

        /**
         * The payload is required, which is why parse only builds this class when a payload is
         * present.
         */
        @Serializable
        data class ModeratorName(
            val payload: Payload
        ) : ServerMessage(Type.MODERATOR_NAME) {

            /**
             * Even when the payload exists, name inside it may still be null.
             */
            @Serializable
            data class Payload(
                val name: String? = null,
            )
        }

        /**
         * A message as it arrives: its type name and the payload still undecoded.
         */
        @Serializable
        data class RawMessage(
            val type: String? = null,
            val payload: JsonElement? = null,
        )

        /**
         * Fields absent from the input fall back to an empty string.
         */
        @Serializable
        data class ScreenShotPayload(
            private var type: String? = "",
            private var idDocSubType: String? = "",
            private var country: String? = "",
            private var idDocSetType: String? = "",
            private var variant: String? = ""
        ) : Parcelable {

            @Serializable
            enum class Variant(val value: String) {
                SCREENSHOT("SCREENSHOT"),
                UPLOAD("UPLOAD");
            }

            /**
             * Reads the five strings in the same order writeToParcel writes them; changing one
             * order without the other shifts fields, e.g. country would land in idDocSubType.
             */
            class ScreenShotPayloadCreator : Parcelable.Creator<ScreenShotPayload> {
                override fun createFromParcel(parcel: Parcel): ScreenShotPayload {
                    // readString can return null, so a field written as null comes back null and
                    // not as the empty-string default.
                    return ScreenShotPayload(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                /**
                 * Returns an array of the requested size with every slot null.
                 */
                override fun newArray(size: Int): Array<ScreenShotPayload?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * 0 means the parcel carries no special objects such as file descriptors.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Order here is type, idDocSubType, country, idDocSetType, variant, matching the
             * constructor order createFromParcel relies on.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                with(parcel) {
                    writeString(type)
                    writeString(idDocSubType)
                    writeString(country)
                    writeString(idDocSetType)
                    writeString(variant)
                }
            }

            companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<ScreenShotPayload> = ScreenShotPayloadCreator()
            }
        }
    }
}
