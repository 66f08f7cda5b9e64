/*
 * Picks the ad layout list for a category from a JSON object keyed by category prefix. Every key
 * that prefixes the category matches, and the last one in key iteration wins; the "" key matches
 * every category. Any parse failure, or no matching key, is logged and yields an empty list.
 */
package nz.co.fenrevel.property.feature.search.advertising.search.data

import android.util.Log
import nz.co.fenrevel.property.feature.search.advertising.search.domain.SearchAdTypeInfo

import org.json.JSONObject

import timber.log.Timber

internal class SearchAdsParser {

    fun parse(adsJson: String, category: String): List<SearchAdTypeInfo> {
        try {
            val adsObject = JSONObject(adsJson)
            var matchingCat = ""
            adsObject.keys().forEach { cat ->
                if (category.startsWith(cat)) {
                    matchingCat = cat
                }
            }
            return adsObject.getJSONArray(matchingCat).toList()
        } catch (e: Exception) {
            Timber.log(Log.ERROR, "SearchAdsParser", "there was an issue parsing the ad type info", e)
            return emptyList()
        }
    }
}
