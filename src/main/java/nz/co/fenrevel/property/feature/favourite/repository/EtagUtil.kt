/*
 * Derives a key for a SearchInfo by hashing its API search type together with its query
 * parameters. Paging, photo size, sort order and date_from are left out, so searches that differ
 * only in those get the same key.
 */
@file:JvmName("EtagUtil")

package nz.co.fenrevel.property.feature.favourite.repository

import nz.co.fenrevel.property.feature.search.model.SearchInfo
import nz.co.fenrevel.property.feature.search.util.SearchInfoUtil

fun SearchInfo.toEtag(): String {
    val params = toQueryParams().toMutableMap().apply {
        remove("page")
        remove("photo_size")
        remove("sort_order")
        remove("date_from")
    }
    // The String hashCode is written in decimal and may be negative, for example "-1234".
    return ("${searchValues.apiSearchType}&" + SearchInfoUtil.toKeyValueString(params))
        .hashCode()
        .toString()
}
