package nz.co.fenrevel.wrapper.util

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.Duration

/**
 * Reads an ISO 8601 duration text such as "P2D" or "PT30H" into a [Duration].
 */
@Instrumented
class DurationDeserializer : JsonDeserializer<Duration>() {
    override fun deserialize(jsonparser: JsonParser, deserializationcontext: DeserializationContext): Duration =
        Duration(jsonparser.text)
}
