/*
 * Chooses, from a JSON object keyed by category prefixes, the array of ad slots for one category
 * and converts it to SearchAdTypeInfo items. Any failure along the way, such as invalid JSON, a
 * non-array value or a malformed slot, is logged and yields an empty list.
 */
package nz.co.fenrevel.platform.ads.manager.parser

import android.util.Log
import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.platform.ads.manager.api.model.domain.SearchAdTypeInfo
import org.json.JSONObject

internal class SearchAdsParser {
    fun parse(
        adsJson: String,
        category: String,
    ): List<SearchAdTypeInfo> =
        try {
            JSONObject(adsJson).let { json ->
                var key: String = ""

                // The last key that the category starts with wins
                json.keys().forEach { cat ->
                    if (category.startsWith(cat)) key = cat
                }

                // getJSONArray throws when the chosen key is absent or its value is not an array;
                // the catch below turns that into an empty list.
                val catJson = json.getJSONArray(key)

                catJson.toList()
            }
        } catch (e: Exception) {
            LogUtil.log(Log.ERROR, "SearchAdsParser", "there was an issue parsing the ad type info", e)

            emptyList()
        }
}
