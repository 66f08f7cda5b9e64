/*
 * Lets a String property hold a value that travels as a JSON number, converting in both
 * directions.
 */
package nz.co.fenrevel.property.listingdetails.network.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object LongToStringSerializer : KSerializer<String> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "kotlinx.serialization.LongToStringSerializer", PrimitiveKind.STRING
    )

    override fun serialize(encoder: Encoder, value: String) {
        // The string must parse as a Long, otherwise toLong throws NumberFormatException.
        encoder.encodeLong(value.toLong())
    }

    override fun deserialize(decoder: Decoder): String {
        // For example, 12345 in the JSON becomes "12345".
        return decoder.decodeLong().toString()
    }
}
