/*
 * Reads per-category ad slot rules from a JSON object and returns one SearchAdTypeInfo per array
 * element. The object's keys are category prefixes, and each value is an array of objects holding
 * an integer type and a positions array.
 */
package nz.co.fenrevel.property.feature.searchresults.advertising.search.data

import nz.co.fenrevel.property.feature.searchresults.advertising.search.domain.SearchAdType
import nz.co.fenrevel.property.feature.searchresults.advertising.search.domain.SearchAdTypeInfo
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

class SearchAdsParser {

    fun parse(adsJson: String, category: String): List<SearchAdTypeInfo> {
        return try {
            val json = JSONObject(adsJson)
            var key = ""
            // Every key that prefixes the category is accepted, so when several keys match, the
            // one iterated last wins.
            json.keys().forEach {
                if (category.startsWith(it)) key = it
            }
            val jsonAd = json.getJSONArray(key)
            jsonAd.toList()
        } catch (e: Exception) {
            Timber.log(6, "SearchAdsParser", "there was an issue parsing the ad type info", e)
            listOf() //return nothing if we fail to parse this.
        }
    }
}

internal fun JSONArray.toList(): List<SearchAdTypeInfo> {
    val list = ArrayList<SearchAdTypeInfo>(this.length())
    for (idx in 0 until this.length()) {
        val jsonObj = this.getJSONObject(idx)
        // Each element needs both "positions" and "type", because getJSONArray and getInt throw
        // when a field is absent.
        val positions = jsonObj.getJSONArray(POSITIONS)
        list.add(
            SearchAdTypeInfo(
                SearchAdType.fromInt(jsonObj.getInt(TYPE)),
                List(positions.length()) {positions.getInt(it)}
            )
        )
    }
    return list
}

private const val POSITIONS = "positions"
private const val TYPE = "type"
