/*
 * Maps a search category to a SearchAdType using a JSON object of category-to-integer codes, held
 * as a string. The JSON is parsed again with Jackson on every call to parseType.
 */
package nz.co.fenrevel.platform.ads.manager.parser

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import nz.co.fenrevel.platform.ads.manager.api.model.domain.SearchAdType

internal class BottomAdParser(
    searchBottomAdType: String,
    private val mapper: ObjectMapper,
) {
    private val json = searchBottomAdType

    fun parseType(cat: String): SearchAdType {
        // Only the text before the first hyphen is matched, so "a-b-c" looks up "a"; a category
        // with no hyphen is used whole.
        val catLookup = cat.substringBefore("-")
        val jsonAdTypeMap =
            try {
                mapper.readValue<Map<String, Int>>(
                    json,
                    object : TypeReference<Map<String, Int>>() {},
                )
            } catch (e: Exception) {
                // Malformed JSON, or values that are not integers, give an empty map, so the
                // result falls through to UNKNOWN instead of throwing.
                emptyMap()
            }
        val intTypeValue = if (catLookup in jsonAdTypeMap) jsonAdTypeMap[catLookup] else null
        // Falls back to the entry under the empty key when the category has no own entry
        val code = intTypeValue ?: (jsonAdTypeMap[""] ?: return SearchAdType.UNKNOWN)

        return SearchAdType.fromInt(code)
    }
}
