/*
 * Converts a JSON array of objects, each with an integer "type" and an integer "positions" array,
 * into SearchAdTypeInfo values in array order. A missing or mistyped field throws JSONException,
 * which SearchAdsParser.parse catches.
 */
package nz.co.fenrevel.property.feature.search.advertising.search.data

import nz.co.fenrevel.property.feature.search.advertising.search.domain.SearchAdType
import nz.co.fenrevel.property.feature.search.advertising.search.domain.SearchAdTypeInfo

import org.json.JSONArray

internal fun JSONArray.toList(): List<SearchAdTypeInfo> {
    return (0 until this.length()).map {
        this.getJSONObject(it).run {
            val positions = getJSONArray("positions")
            SearchAdTypeInfo(
                SearchAdType.fromInt(
                    getInt(
                        "type"
                    )
                ), (0 until positions.length()).map { positions.getInt(it) }
            )
        }
    }
}
