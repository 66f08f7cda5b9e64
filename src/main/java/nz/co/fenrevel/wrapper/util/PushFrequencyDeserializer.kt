/*
 * A Jackson deserializer that reads the current token's text as an integer and converts it to a
 * PushFrequency through fromInt.
 */
package nz.co.fenrevel.wrapper.util

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.IOException

@Instrumented
class PushFrequencyDeserializer : JsonDeserializer<PushFrequency>() {
    @Throws(IOException::class)
    override fun deserialize(jsonparser: JsonParser, deserializationcontext: DeserializationContext): PushFrequency {
        val value = jsonparser.text
        // Text "1" yields INSTANT, while text that toInt cannot parse propagates a
        // NumberFormatException.
        return PushFrequency.fromInt(value.toInt())
    }
}
