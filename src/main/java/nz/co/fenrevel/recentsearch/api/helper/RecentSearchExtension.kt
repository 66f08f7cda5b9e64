/*
 * Extension helpers that read a recent search item's refinements, breadcrumbs and raw query
 * string. Display text and location reuse the shared wrapper utilities by first turning
 * refinements into favourite attributes.
 */
package nz.co.fenrevel.recentsearch.api.helper

import android.net.Uri

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.recentsearch.api.model.RecentSearchItem
import nz.co.fenrevel.wrapper.model.FavouriteAttribute
import nz.co.fenrevel.wrapper.util.propertyLocation
import nz.co.fenrevel.wrapper.util.toDisplayTextList

@Instrumented
fun RecentSearchItem.getToDisplayTextList(): List<String> {
    return toDisplayTextList(toFavouriteAttributes())
}

@Instrumented
fun RecentSearchItem.propertyLocation(isMultiRegionEnabled: Boolean): String {
    return propertyLocation(toFavouriteAttributes(), isMultiRegionEnabled)
}

@Instrumented
fun RecentSearchItem.getCategory(): String? {
    // Takes the first match and returns its value undecoded: "a=1&category=0350-&b=2" gives
    // "0350-"; a null searchString is searched as empty and gives null.
    val regex = Regex("category=([^&]+)")
    val matchResult = regex.find(this.searchString ?: "")

    return matchResult?.groups?.get(1)?.value
}

// Joins the non-zero breadcrumb ids, each zero-padded to four digits and followed by '-'
@Instrumented
fun RecentSearchItem?.getMCat(): String {
    if (this == null) return ""
    var mCat: String = ""
    val category = this.breadcrumbs
    if (category.isNotEmpty()) {
        category.forEach {
            // Values that are not integers are skipped, and padStart never truncates: values "3",
            // "0", "x", "12345" give "0003-12345-".
            val id = it.value?.toIntOrNull()
            id?.let {
                if (id == 0) return@forEach
                mCat += "${id.toString().padStart(4, '0')}-"
            }
        }
    }
    return mCat
}

@Instrumented
fun RecentSearchItem?.getParameterState(): HashMap<String, String>? {
    if (this == null) return null
    val searchString = this.searchString ?: return null
    val pairs =
        searchString.split('&').map { it.split('=') }.associate {
            val key = it[0]
            val value = if (it.size > 1) Uri.decode(it[1]) else "null"
            key to value
        }.filterValues { it != "null" && !it.isBlank() }

    return HashMap(pairs)
}

private fun RecentSearchItem.toFavouriteAttributes(): List<FavouriteAttribute> {
    // Each refinement's displayName and displayValue are copied into a new FavouriteAttribute,
    // keeping order.
    if (refinements.isEmpty()) return emptyList()
    return refinements.map {
        FavouriteAttribute().also { favAttribute ->
            favAttribute.displayName = it.displayName
            favAttribute.displayValue = it.displayValue
        }
    }
}
