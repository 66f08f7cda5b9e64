/*
 * Chooses the bottom-of-results ad type from a JSON map of category to integer type held in
 * config. parseType uses the text before the first hyphen, so "0350-" looks up "0350" and falls
 * back to the "" key. Malformed JSON, or neither key present, gives UNKNOWN.
 */
package nz.co.fenrevel.property.feature.search.advertising.search.data

import com.fasterxml.jackson.databind.ObjectMapper

import nz.co.fenrevel.property.feature.search.advertising.search.domain.SearchAdType
import nz.co.fenrevel.property.feature.search.config.PropertySearchAdsSubConfig

internal class BottomAdParser(config: PropertySearchAdsSubConfig, private val mapper: ObjectMapper) {

    private val json = config.searchBottomAdType

    fun parseType(cat: String): SearchAdType {
        val topCat = cat.substringBefore("-")
        val type = try {
            val map =
                mapper.readValue(json, BottomAdTypeReference())
            map[topCat] ?: map[""]
        } catch (e: Exception) {
            null
        }
        if (type != null) {
            return SearchAdType.fromInt(type)
        }
        return SearchAdType.UNKNOWN
    }
}
