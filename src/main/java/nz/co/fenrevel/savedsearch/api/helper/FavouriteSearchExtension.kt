/*
 * Reads a favourite search's stored query string into a parameter map, and derives display text
 * and a location title from its attributes. The location title uses the multi-region form only
 * when that feature is enabled and the query names region, district or suburb ids.
 */
package nz.co.fenrevel.savedsearch.api.helper

import android.net.Uri
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.FavouriteSearch
import nz.co.fenrevel.wrapper.util.propertyLocation
import nz.co.fenrevel.wrapper.util.toRefinedDisplayText

/** The search's parameters by name, as [getParameterState] reads them. */
val FavouriteSearch.parameterState: HashMap<String, String>?
    @JvmName("parameterState") get() = getParameterState()

@Instrumented
fun FavouriteSearch.getParameterState(): HashMap<String, String>? {
    // A null searchString gives null. For example, "a=1&b=&c" yields {a=1}: b is blank, and c gets
    // the literal "null", which is filtered out. Duplicate keys keep the last value.
    return this.searchString?.split("&")
        ?.map {
            val attribute = it.split("=")
            if (attribute.size > 1) {
                attribute[0] to Uri.decode(attribute[1])
            } else {
                attribute[0] to "null"
            }
        }
        ?.toMap()
        ?.filter {
            it.value != "null" && it.value.isNotBlank()
        }
        ?.let {
            hashMapOf<String, String>().also { hashMap ->
                hashMap.putAll(it)
            }
        }
}

@Instrumented
fun FavouriteSearch.getToDisplayTextList(): List<String> {
    return this.attributes?.items.toRefinedDisplayText()
}

@Instrumented
fun FavouriteSearch.propertyLocation(isMultiRegionEnabled: Boolean): String {
    val searchString = this.searchString ?: ""
    // A null searchString counts as empty, so it never selects the multi-region title.
    val isMultiRegionSearch =
        isMultiRegionEnabled && (searchString.contains("region_ids") || searchString.contains("district_ids") || searchString.contains(
            "suburb_ids"
        ))
    return this.attributes?.items.propertyLocation(useMultiRegionTitle = isMultiRegionSearch)
}
