/*
 * Defines the server message that asks for a screenshot and the optional payload it carries, with
 * explicit kotlinx.serialization serializers and Android Parcel support for the payload. Decoding
 * a MakeScreenshot goes through MakeScreenshotSerializer, which requires the type element and
 * passes the optional payload element to ScreenShotPayloadSerializer. Encoding goes through the
 * companion save methods, which omit fields still at their defaults unless the format asks for
 * defaults. The payload also travels as a Parcel, writing and reading its five strings in one
 * fixed order. The opt-in is needed because GeneratedSerializer and the plugin descriptor are
 * internal serialization APIs.
 */
@file:OptIn(InternalSerializationApi::class)

package com.ixrevan.sns.core.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

// This part shows the screenshot-related server message types of SNSMessage, with their
// serializers and the payload they carry. Members used here but declared in the rest of the class:
//   ServerMessage.save(self: ServerMessage, output: CompositeEncoder, serialDesc: SerialDescriptor)
//   enum class ServerMessage.Type (with MAKE_SCREENSHOT and its serializer())
sealed class SNSMessage {

    /**
     * The type is fixed by each subclass constructor, so every MakeScreenshot instance carries
     * Type.MAKE_SCREENSHOT whatever was decoded.
     */
    @Serializable
    open class ServerMessage(private val type: Type) : SNSMessage() {

        /**
         * The payload defaults to null, so a message with no payload element still decodes.
         */
        @Serializable
        data class MakeScreenshot(
            private val payload: ScreenShotPayload? = null
        ) : ServerMessage(Type.MAKE_SCREENSHOT) {
            /**
             * Element index 0 is the inherited type and index 1 is the payload; childSerializers,
             * descriptor, deserialize and save must all use this same index order.
             */
            object MakeScreenshotSerializer : GeneratedSerializer<MakeScreenshot> {

                /**
                 * Entries line up with descriptor indices; the payload serializer is wrapped as
                 * nullable because the field accepts an explicit null.
                 */
                override fun childSerializers(): Array<KSerializer<*>> {
                    return arrayOf(
                            Type.serializer(),
                            ScreenShotPayload.ScreenShotPayloadSerializer.nullable)
                }

                /**
                 * The element count of 2 must match the number of addElement calls, and the second
                 * argument marks optionality: type is required, payload may be absent.
                 */
                override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.ixrevan.sns.core.data.model.SNSMessage.ServerMessage.MakeScreenshot", this, 2).apply {
                    addElement("type", false)
                    addElement("payload", true)
                }

                /**
                 * Collects the elements into locals and a bitmask, then builds the object. The
                 * decoded type value is only checked for presence; the constructor always sets
                 * MAKE_SCREENSHOT.
                 */
                override fun deserialize(decoder: Decoder): MakeScreenshot {
                    var type: Type? = null
                    var payload: ScreenShotPayload? = null
                    // Bit 0 records that type was read and bit 1 that payload was read, so 3 means
                    // both were present.
                    var seenMask = 0
                    val desc = descriptor
                    val composite = decoder.beginStructure(desc)
                    // In sequential mode the format promises every element in index order, so both
                    // are read directly and the mask is set to 3 without looping.
                    if (composite.decodeSequentially()) {
                        type = composite.decodeSerializableElement(desc, 0, Type.serializer())
                        payload = composite.decodeNullableSerializableElement(desc, 1, ScreenShotPayload.ScreenShotPayloadSerializer)
                        seenMask = 3
                    } else {
                        var reading: Boolean
                        reading = true
                        while (reading) {
                            // The format returns element indices in input order; -1 ends the
                            // structure, and any index outside 0 and 1 raises
                            // UnknownFieldException.
                            val index = composite.decodeElementIndex(desc)
                            when (index) {
                                -1 -> reading = false
                                0 -> {
                                    // Passing the earlier value lets a repeated element be merged
                                    // or replaced by the decoder instead of being dropped.
                                    type = composite.decodeSerializableElement(desc, 0, Type.serializer(), type)
                                    seenMask = seenMask or 1
                                }
                                1 -> {
                                    payload = composite.decodeNullableSerializableElement(desc, 1, ScreenShotPayload.ScreenShotPayloadSerializer, payload)
                                    seenMask = seenMask or 2
                                }
                                else -> throw UnknownFieldException(index)
                            }
                        }
                    }
                    // The structure is closed before the required-field check, so a missing type
                    // is reported only after all input for this object has been consumed.
                    composite.endStructure(desc)
                    // "type" is required; "payload" falls back to null.
                    if (((seenMask and 1) == 0)) throwMissingFieldException(seenMask, 1, desc)
                    // Only the payload reaches the constructor; for example, input with type but
                    // no payload yields MakeScreenshot(null).
                    return MakeScreenshot(payload)
                }

                override fun serialize(encoder: Encoder, value: MakeScreenshot) {
                    val desc = descriptor
                    val composite = encoder.beginStructure(desc)
                    // All element writing is delegated to the companion save so the serializer and
                    // any subclass encoding share one rule set.
                    save(value, composite, desc)
                    composite.endStructure(desc)
                }
            }

            companion object {

                fun serializer(): KSerializer<MakeScreenshot> = MakeScreenshotSerializer

                /**
                 * Writes the inherited elements through ServerMessage.save first, then decides
                 * whether the payload at index 1 is written.
                 */
                @JvmStatic
                fun save(self: MakeScreenshot, output: CompositeEncoder, serialDesc: SerialDescriptor) {
                    ServerMessage.save(self, output, serialDesc)
                    // The payload is written when it is non-null or when the format asks for
                    // defaults; with defaults off, MakeScreenshot() encodes with no payload
                    // element at all.
                    val encodePayload = if ((output.shouldEncodeElementDefault(serialDesc, 1) || (self.payload != null)) == true) true else false
                    if (encodePayload) output.encodeNullableSerializableElement(serialDesc, 1, ScreenShotPayload.ScreenShotPayloadSerializer, self.payload)
                }
            }
        }

        /**
         * Every field defaults to an empty string, but null is also accepted and kept separate
         * from empty: an absent field decodes to "", while an explicit null stays null.
         */
        @Serializable
        data class ScreenShotPayload(
            private var type: String? = "",
            private var idDocSubType: String? = "",
            private var country: String? = "",
            private var idDocSetType: String? = "",
            private var variant: String? = ""
        ) : Parcelable {

            /**
             * The serializer maps values by ordinal, so reordering or inserting constants changes
             * which name decodes to which constant.
             */
            @Serializable
            enum class Variant(val value: String) {
                SCREENSHOT("SCREENSHOT"),
                UPLOAD("UPLOAD");

                object VariantSerializer : GeneratedSerializer<Variant> {

                    override fun childSerializers(): Array<KSerializer<*>> {
                        return arrayOf(String.serializer())
                    }

                    /**
                     * Element names must list the constants in declaration order, because decode
                     * and encode go through the ordinal position of each name.
                     */
                    override val descriptor: SerialDescriptor =
                        PluginGeneratedSerialDescriptor("com.ixrevan.sns.core.data.model.SNSMessage.ServerMessage.ScreenShotPayload.Variant", null, 2).apply {
                            addElement("SCREENSHOT", false)
                            addElement("UPLOAD", false)
                        }

                    override fun deserialize(decoder: Decoder): Variant {
                        // The ordinal returned by the format indexes values() directly; for
                        // example, "UPLOAD" gives 1 and so Variant.UPLOAD.
                        val ordinal = decoder.decodeEnum(descriptor)
                        return values()[ordinal]
                    }

                    override fun serialize(encoder: Encoder, value: Variant) {
                        // Only the ordinal is passed; the value property plays no part in what is
                        // written.
                        encoder.encodeEnum(descriptor, value.ordinal)
                    }
                }

                companion object {

                    fun serializer(): KSerializer<Variant> = VariantSerializer
                }
            }

            /**
             * Five optional nullable string elements at indices 0 to 4: type, idDocSubType,
             * country, idDocSetType, variant.
             */
            object ScreenShotPayloadSerializer : GeneratedSerializer<ScreenShotPayload> {

                /**
                 * One nullable string serializer per element, in the same index order as the
                 * descriptor.
                 */
                override fun childSerializers(): Array<KSerializer<*>> {
                    return arrayOf(
                            String.serializer().nullable,
                            String.serializer().nullable,
                            String.serializer().nullable,
                            String.serializer().nullable,
                            String.serializer().nullable)
                }

                /**
                 * Every element is marked optional, so an empty object decodes to a payload with
                 * five empty strings.
                 */
                override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.ixrevan.sns.core.data.model.SNSMessage.ServerMessage.ScreenShotPayload", this, 5).apply {
                    addElement("type", true)
                    addElement("idDocSubType", true)
                    addElement("country", true)
                    addElement("idDocSetType", true)
                    addElement("variant", true)
                }

                override fun deserialize(decoder: Decoder): ScreenShotPayload {
                    var type: String? = null
                    var idDocSubType: String? = null
                    var country: String? = null
                    var idDocSetType: String? = null
                    var variant: String? = null
                    // Bits 1, 2, 4, 8 and 0x10 record fields 0 to 4; 31 means all five were seen.
                    var seenMask = 0
                    val desc = descriptor
                    val composite = decoder.beginStructure(desc)
                    if (composite.decodeSequentially()) {
                        type = composite.decodeNullableSerializableElement(desc, 0, String.serializer())
                        idDocSubType = composite.decodeNullableSerializableElement(desc, 1, String.serializer())
                        country = composite.decodeNullableSerializableElement(desc, 2, String.serializer())
                        idDocSetType = composite.decodeNullableSerializableElement(desc, 3, String.serializer())
                        variant = composite.decodeNullableSerializableElement(desc, 4, String.serializer())
                        // Sequential mode supplies all five elements, so every field takes the
                        // decoded value, null included.
                        seenMask = 31
                    } else {
                        var reading: Boolean
                        reading = true
                        while (reading) {
                            // Elements may come in any order or not at all; -1 ends the loop and
                            // unknown indices throw.
                            val index = composite.decodeElementIndex(desc)
                            when (index) {
                                -1 -> reading = false
                                0 -> {
                                    type = composite.decodeNullableSerializableElement(desc, 0, String.serializer(), type)
                                    seenMask = seenMask or 1
                                }
                                1 -> {
                                    idDocSubType = composite.decodeNullableSerializableElement(desc, 1, String.serializer(), idDocSubType)
                                    seenMask = seenMask or 2
                                }
                                2 -> {
                                    country = composite.decodeNullableSerializableElement(desc, 2, String.serializer(), country)
                                    seenMask = seenMask or 4
                                }
                                3 -> {
                                    idDocSetType = composite.decodeNullableSerializableElement(desc, 3, String.serializer(), idDocSetType)
                                    seenMask = seenMask or 8
                                }
                                4 -> {
                                    variant = composite.decodeNullableSerializableElement(desc, 4, String.serializer(), variant)
                                    seenMask = seenMask or 0x10
                                }
                                else -> throw UnknownFieldException(index)
                            }
                        }
                    }
                    // A clear bit means the element never appeared, so the empty-string default is
                    // used; a set bit keeps the decoded value even when it is null.
                    composite.endStructure(desc)
                    // Fields absent from the input fall back to an empty string.
                    return ScreenShotPayload(
                        if ((seenMask and 1) == 0) "" else type,
                        if ((seenMask and 2) == 0) "" else idDocSubType,
                        if ((seenMask and 4) == 0) "" else country,
                        if ((seenMask and 8) == 0) "" else idDocSetType,
                        if ((seenMask and 0x10) == 0) "" else variant
                    )
                }

                /**
                 * Writing is done by the companion save so defaults are skipped the same way for
                 * every caller.
                 */
                override fun serialize(encoder: Encoder, value: ScreenShotPayload) {
                    val desc = descriptor
                    val composite = encoder.beginStructure(desc)
                    save(value, composite, desc)
                    composite.endStructure(desc)
                }
            }

            /**
             * Rebuilds a payload by reading five strings in exactly the order writeToParcel writes
             * them; changing either order swaps field values.
             */
            class ScreenShotPayloadCreator : Parcelable.Creator<ScreenShotPayload> {
                override fun createFromParcel(parcel: Parcel): ScreenShotPayload {
                    // Parcel.readString returns null for a string written as null, so null fields
                    // survive the round trip.
                    return ScreenShotPayload(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                /**
                 * Creates an empty array of the requested size for the Parcelable framework to
                 * fill.
                 */
                override fun newArray(size: Int): Array<ScreenShotPayload?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * Zero means the parcel holds no file descriptors; only strings are written.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * The write order here is the contract read back by ScreenShotPayloadCreator.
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

                /**
                 * Android looks up a static field named CREATOR on Parcelable classes, so it is
                 * exposed as a JVM field instead of a companion property.
                 */
                @JvmField
                val CREATOR: Parcelable.Creator<ScreenShotPayload> = ScreenShotPayloadCreator()

                fun serializer(): KSerializer<ScreenShotPayload> = ScreenShotPayloadSerializer

                /**
                 * Each field is written only when it differs from "" or the format asks for
                 * defaults; null differs from "", so a null field is written as an explicit null.
                 */
                @JvmStatic
                fun save(self: ScreenShotPayload, output: CompositeEncoder, serialDesc: SerialDescriptor) {
                    // Example with defaults off: type "" is skipped, type null is written as null,
                    // and type "ID" is written, matching how deserialize restores each case.
                    val encodeType = if ((output.shouldEncodeElementDefault(serialDesc, 0) || (self.type != "")) == true) true else false
                    if (encodeType) output.encodeNullableSerializableElement(serialDesc, 0, String.serializer(), self.type)
                    val encodeIdDocSubType = if ((output.shouldEncodeElementDefault(serialDesc, 1) || (self.idDocSubType != "")) == true) true else false
                    if (encodeIdDocSubType) output.encodeNullableSerializableElement(serialDesc, 1, String.serializer(), self.idDocSubType)
                    val encodeCountry = if ((output.shouldEncodeElementDefault(serialDesc, 2) || (self.country != "")) == true) true else false
                    if (encodeCountry) output.encodeNullableSerializableElement(serialDesc, 2, String.serializer(), self.country)
                    val encodeIdDocSetType = if ((output.shouldEncodeElementDefault(serialDesc, 3) || (self.idDocSetType != "")) == true) true else false
                    if (encodeIdDocSetType) output.encodeNullableSerializableElement(serialDesc, 3, String.serializer(), self.idDocSetType)
                    val encodeVariant = if ((output.shouldEncodeElementDefault(serialDesc, 4) || (self.variant != "")) == true) true else false
                    if (encodeVariant) output.encodeNullableSerializableElement(serialDesc, 4, String.serializer(), self.variant)
                }
            }
        }
    }
}
