/*
 * Holds one optional string and carries it over two channels: Android Parcel and
 * kotlinx.serialization. The Parcel path writes and reads that single string in the same order,
 * through writeToParcel and CREATOR. The hand-written serializer describes one optional, nullable
 * element "value" at index 0. On encode it skips the element when it equals "" unless the format
 * encodes defaults. On decode it records in a bit whether the element appeared, so an absent
 * element gives the default rather than null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ixrevan.sns.core.data.source.applicant.remote

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Serializable(with = ValueItem.ValueItemSerializer::class)
internal data class ValueItem(
    val value: String? = ""
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    @OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
    internal object ValueItemSerializer : GeneratedSerializer<ValueItem> {
        /**
         * The element is optional, so decoders accept input that lacks "value"; index 0 here must
         * match the indices used in serialize and deserialize.
         */
        private val serialDescriptor =
            PluginGeneratedSerialDescriptor("com.ixrevan.sns.core.data.source.applicant.remote.ValueItem", this, 1).apply {
                val serialName = "value"
                val isOptional = true
                addElement(serialName, isOptional)
            }

        override val descriptor: SerialDescriptor = serialDescriptor

        /**
         * Nullable, so a null value is encoded and decoded as an explicit null rather than
         * failing.
         */
        override fun childSerializers(): Array<KSerializer<*>> =
            arrayOf(String.serializer().nullable)

        override fun serialize(encoder: Encoder, value: ValueItem): Unit =
            encoder.encodeStructure(descriptor) {
                with(value) {
                    // The default "" is written only when the format asks for defaults
                    val shouldSave = shouldEncodeElementDefault(descriptor, 0) || this.value != ""
                    if (shouldSave) {
                        encodeNullableSerializableElement(descriptor, 0, String.serializer(), this.value)
                    }
                }
            }

        override fun deserialize(decoder: Decoder): ValueItem =
            decoder.decodeStructure(descriptor) {
                var value: String? = null
                var codedBits = 0
                // In sequential mode the format supplies every element in order, so index 0 is
                // read directly and marked present.
                if (decodeSequentially()) {
                    value = decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
                    codedBits = 1
                } else {
                    while (true) {
                        val index = decodeElementIndex(descriptor)
                        if (index != CompositeDecoder.DECODE_DONE) {
                            when (index) {
                                0 -> {
                                    // The current value is passed as the previous one, so a
                                    // repeated "value" key simply overwrites it.
                                    value = decodeNullableSerializableElement(descriptor, 0, String.serializer(), value)
                                    codedBits = codedBits or 1
                                }
                                else -> throw UnknownFieldException(index)
                            }
                        } else {
                            break
                        }
                    }
                }
                // A missing "value" element falls back to the default
                if ((codedBits and 1) != 0) ValueItem(value) else ValueItem()
            }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValueItem> = object : Parcelable.Creator<ValueItem> {
            // A null written by writeToParcel is read back as null, not as the "" default.
            override fun createFromParcel(parcel: Parcel): ValueItem = ValueItem(parcel.readString())

            override fun newArray(size: Int): Array<ValueItem?> = arrayOfNulls(size)
        }
    }
}
