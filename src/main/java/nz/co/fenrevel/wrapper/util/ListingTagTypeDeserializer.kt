/*
 * Jackson deserializer for ListingTagType: it reads the current token's text and hands it to
 * ListingTagType.fromString, so that lookup alone decides which value each tag string becomes.
 */
package nz.co.fenrevel.wrapper.util

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Reads a listing tag's type; tags this app does not know become [ListingTagType.UNKNOWN].
 */
@Instrumented
class ListingTagTypeDeserializer : JsonDeserializer<ListingTagType>() {
    override fun deserialize(jsonparser: JsonParser, deserializationcontext: DeserializationContext): ListingTagType =
        ListingTagType.fromString(jsonparser.text)
}
