/*
 * Copies commute, room, price and location query values into the caller's properties map under
 * renamed keys, overwriting any existing entries.
 */
package nz.co.fenrevel.search.info.api.util

import nz.co.fenrevel.search.info.api.SearchInfo

fun SearchInfo<*>.addPropertySearchQueryParameters(properties: MutableMap<String, Any>) {
    // Every query value is turned into a string so the lookups below yield strings; this local
    // shadows the receiver's queryMap.
    val queryMap = queryMap.mapValues {
        it.value.toString()
    }
    // Missing keys are stored as empty strings, never left absent.
    properties["poi_address"] = queryMap["commute_address"] ?: ""
    properties["poi_transport_type"] = queryMap["commute_transport"] ?: ""
    properties["poi_max_travel_time"] = queryMap["commute_travel_time"] ?: ""
    properties["poi_longitude"] = queryMap["commute_longitude"] ?: ""
    properties["poi_latitude"] = queryMap["commute_latitude"] ?: ""
    properties["min_beds"] = queryMap["bedrooms_min"] ?: ""
    properties["max_beds"] = queryMap["bedrooms_max"] ?: ""
    properties["min_bathroom"] = queryMap["bathrooms_min"] ?: ""
    properties["max_bathrooms"] = queryMap["bathrooms_max"] ?: ""
    // Prices parse through Double and then truncate: "450000.75" gives 450000, and a missing or
    // non-numeric value gives 0.
    properties["min_price"] = queryMap["price_min"]?.toDoubleOrNull()?.toInt() ?: 0
    properties["max_price"] = queryMap["price_max"]?.toDoubleOrNull()?.toInt() ?: 0
    properties["suburb"] = queryMap["suburb"] ?: ""
    properties["region"] = queryMap["region"] ?: ""
    properties["district"] = queryMap["district"] ?: ""
}
