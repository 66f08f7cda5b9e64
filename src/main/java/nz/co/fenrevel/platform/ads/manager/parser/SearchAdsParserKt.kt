/*
 * Converts a JSON array of objects, each holding an integer "type" and an integer array
 * "positions", into SearchAdTypeInfo values in the same order. A missing or mistyped field throws
 * JSONException, which SearchAdsParser catches.
 */
@file:JvmName("SearchAdsParserKt")

package nz.co.fenrevel.platform.ads.manager.parser

import nz.co.fenrevel.platform.ads.manager.api.model.domain.SearchAdType
import nz.co.fenrevel.platform.ads.manager.api.model.domain.SearchAdTypeInfo
import org.json.JSONArray
import org.json.JSONObject

internal fun JSONArray.toList(): List<SearchAdTypeInfo> =
    List(this.length()) { index ->
        this.getJSONObject(index).let { obj: JSONObject ->
            val positionsArray = obj.getJSONArray("positions")
            val type = obj.getInt("type").let { SearchAdType.fromInt(it) }

            val positions =
                List(positionsArray.length()) { index ->
                    positionsArray.getInt(index)
                }

            SearchAdTypeInfo(type, positions)
        }
    }
