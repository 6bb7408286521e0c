package com.ixrevan.sns.geo.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = Location.LocationSerializer::class)
internal class Location(
    private val latitude: Double,
    private val longitude: Double,
    private val accuracy: Float
) {
    @OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
    object LocationSerializer : GeneratedSerializer<Location> {
        /**
         * Element indices 0, 1, 2 map to "lat", "lon", "accuracy"; write() and deserialize()
         * depend on this order.
         */
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.ixrevan.sns.geo.model.Location") {
            element("lat", Double.serializer().descriptor)
            element("lon", Double.serializer().descriptor)
            element("accuracy", Float.serializer().descriptor)
        }

        override fun deserialize(decoder: Decoder): Location {
            val input = decoder.beginStructure(descriptor)
            var accuracy = 0f
            var latitude = 0.0
            var longitude = 0.0
            // bit mask of the elements that were read
            var seen = 0
            // Sequential mode means the format promises every element in index order, so all three
            // are read directly and marked seen.
            if (input.decodeSequentially()) {
                latitude = input.decodeDoubleElement(descriptor, 0)
                longitude = input.decodeDoubleElement(descriptor, 1)
                accuracy = input.decodeFloatElement(descriptor, 2)
                seen = 7
            } else {
                // Otherwise elements may come in any order or be missing, so each index sets its
                // own bit until DECODE_DONE.
                loop@ while (true) {
                    when (val index = input.decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break@loop
                        0 -> {
                            latitude = input.decodeDoubleElement(descriptor, 0)
                            seen = seen or 1
                        }
                        1 -> {
                            longitude = input.decodeDoubleElement(descriptor, 1)
                            seen = seen or 2
                        }
                        2 -> {
                            accuracy = input.decodeFloatElement(descriptor, 2)
                            seen = seen or 4
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            input.endStructure(descriptor)
            // Any absent element fails here; for example only lat and lon read gives seen = 3, and
            // accuracy is reported missing.
            if (7 != (seen and 7)) {
                throwMissingFieldException(seen, 7, descriptor)
            }
            // Named arguments, so the differing order from the constructor does not swap values.
            return Location(accuracy = accuracy, latitude = latitude, longitude = longitude)
        }

        override fun serialize(encoder: Encoder, value: Location) {
            val output = encoder.beginStructure(descriptor)
            write(value, output, descriptor)
            output.endStructure(descriptor)
        }

        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf(Double.serializer(), Double.serializer(), Float.serializer())
        }
    }

    companion object {
        /**
         * Encodes all three fields every time, in descriptor index order, with no defaults
         * skipped.
         */
        internal fun write(self: Location, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeDoubleElement(serialDesc, 0, self.latitude)
            output.encodeDoubleElement(serialDesc, 1, self.longitude)
            output.encodeFloatElement(serialDesc, 2, self.accuracy)
        }

        fun serializer(): KSerializer<Location> = LocationSerializer
    }
}
