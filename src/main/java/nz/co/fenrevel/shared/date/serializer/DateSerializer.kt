/*
 * Writes a Date as "/Date(millis)/" and reads one back by pulling the signed millisecond count
 * from the string's start.
 */
package nz.co.fenrevel.shared.date.serializer

import java.util.Date
import java.util.regex.Pattern
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DateSerializer : KSerializer<Date?> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("Date", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Date?) {
        value?.let {
            // A null value encodes nothing.
            encoder.encodeString("/Date(${it.time})/")
        }
    }

    override fun deserialize(decoder: Decoder): Date? {
        val dateStr = decoder.decodeString()
        // Only the prefix is matched, so "/Date(-5000+1200)/" yields Date(-5000). Nineteen digits
        // can exceed Long, making toLong throw.
        val matcher = Pattern.compile("^/Date\\((-?\\d{1,19})").matcher(dateStr)
        return if (matcher.find()) {
            val dateString = matcher.group(1)
            dateString?.let {
                Date(it.toLong())
            }
        } else {
            // Strings without the prefix decode to null.
            null
        }
    }
}
