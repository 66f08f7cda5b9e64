/*
 * Lets a model field hold a java.time.Instant while the JSON carries a string. serialize writes
 * Instant.toString, and deserialize parses that text back.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.serializer

import java.time.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * An Instant as its ISO-8601 text, such as "2024-05-01T10:15:30Z".
 */
object IsoInstantSerializer : KSerializer<Instant> {
    /**
     * Declared as a STRING primitive, so the value is encoded as a plain JSON string.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("IsoInstant", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Instant) = encoder.encodeString(value.toString())

    /**
     * A malformed string throws DateTimeParseException, which fails decoding of the enclosing
     * object.
     */
    override fun deserialize(decoder: Decoder): Instant = Instant.parse(decoder.decodeString())
}
