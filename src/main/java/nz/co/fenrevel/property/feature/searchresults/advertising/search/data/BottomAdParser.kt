/*
 * Turns a search category into the SearchAdType for the bottom ad slot. It looks the category up
 * in a JSON object from the ads config that maps categories to integer codes.
 */
package nz.co.fenrevel.property.feature.searchresults.advertising.search.data

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import nz.co.fenrevel.property.feature.base.configuration.subconfig.AdsSubConfig
import nz.co.fenrevel.property.feature.searchresults.advertising.search.domain.SearchAdType

class BottomAdParser(
    adsSubConfig: AdsSubConfig,
    private val mapper: ObjectMapper
) {
    private val json = adsSubConfig.searchBottomAdType

    fun parseType(cat: String): SearchAdType {
        // Only the text before the first hyphen is used, so "abc-def" and "abc" resolve to the
        // same entry.
        val generalCat = cat.substringBefore("-")
        val adTypes = try {
            // The config is parsed again on every call. Malformed JSON gives an empty map, which
            // makes the lookup below return UNKNOWN.
            mapper.readValue(json, object : TypeReference<Map<String, Int>>() {})
        } catch (e: Exception) {
            emptyMap<String, Int>()
        }
        // Falls back to the "" entry when the category has no entry of its own
        val typeCode = adTypes.getOrElse(generalCat) { adTypes.getOrElse("") { return SearchAdType.UNKNOWN } }
        return SearchAdType.fromInt(typeCode)
    }
}
