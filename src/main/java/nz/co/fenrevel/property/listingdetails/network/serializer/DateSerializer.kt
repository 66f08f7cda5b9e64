/*
 * Decoding pulls the leading millisecond count out of the string with a regex; encoding writes
 * that count back inside the same wrapper.
 */
package nz.co.fenrevel.property.listingdetails.network.serializer

import java.util.Date
import java.util.regex.Pattern
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// Dates are exchanged as "/Date(<epoch milliseconds>)/" strings
internal object DateSerializer : KSerializer<Date?> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Date", PrimitiveKind.STRING)
    override fun serialize(encoder: Encoder, value: Date?) {
        // A null date writes nothing to the encoder.
        value?.let { encoder.encodeString("/Date(${it.time})/") }
    }

    override fun deserialize(decoder: Decoder): Date? {
        // The pattern anchors only the start, so trailing text is ignored:
        // "/Date(1500000000000+1200)/" yields 1500000000000.
        val dateRegex = "^/Date\\((-?\\d{1,19})"

        val pattern = Pattern.compile(dateRegex)
        val matcher = pattern.matcher(decoder.decodeString())
        return if (matcher.find()) {
            val milliseconds = matcher.group(1)?.toLong()
            milliseconds?.let { Date(milliseconds) }
        } else {
            // Strings that do not start with "/Date(" followed by digits decode to null instead of
            // failing.
            null
        }
    }
}
