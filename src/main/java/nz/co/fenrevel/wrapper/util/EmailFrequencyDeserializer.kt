package nz.co.fenrevel.wrapper.util

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Reads an email frequency sent either as its day count (e.g. 7) or as its string value (e.g.
 * "Weekly"); unmatched values give [EmailFrequency.UNKNOWN].
 */
@Instrumented
class EmailFrequencyDeserializer : JsonDeserializer<EmailFrequency>() {
    override fun deserialize(jsonparser: JsonParser, deserializationcontext: DeserializationContext): EmailFrequency {
        val value = jsonparser.text
        return value.toIntOrNull()?.let { EmailFrequency.fromInt(it) }
            ?: EmailFrequency.entries.firstOrNull { it.stringValue.equals(value, ignoreCase = true) }
            ?: EmailFrequency.UNKNOWN
    }
}
