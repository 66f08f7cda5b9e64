package nz.co.fenrevel.search.info.api.util

import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.info.api.SearchInfoGeneral

object SearchInfoUtil {
    private val searchParameters: Set<String> = setOf(
        "user_latitude",
        "user_longitude",
        "search_radius"
    )

    /**
     * Returns true if all localised search parameters are in the search info, and they've been changed the default value.
     */
    @JvmStatic
    fun isLocalSearchApplied(searchInfo: SearchInfo<*>): Boolean {
        // All three parameters must be present and customised; a null parameter list counts as not
        // applied.
        return searchParameters.all {
            searchInfo.parameters
                ?.any { param ->
                    (param.name == it) && param.hasValueBeenCustomised()
                } == true
        }
    }

    /**
     * Returns true if the search supports local search filters.
     * This is decided based off the search category and the member listing and deal promotion parameters.
     */
    @JvmStatic
    fun isLocalSearchApplicable(searchInfo: SearchInfo<*>): Boolean {
        // Only general searches outside these category trees, and not tied to a member listing or
        // deal promotion, allow location filters.
        return searchInfo is SearchInfoGeneral &&

                !(searchInfo.category.startsWith("0350-") ||
                        searchInfo.category.startsWith("0001-") ||
                        searchInfo.category.startsWith("9334-") ||
                        !searchInfo.parameters.get("member_listing")?.value.isNullOrBlank() ||
                        !searchInfo.parameters.get("deal_promotion_id")?.value.isNullOrBlank())
    }

    @JvmStatic
    fun removeLocalSearchParametersIfInapplicable(searchInfo: SearchInfo<*>) {
        // Strips the location and radius parameters so they do not stay on a search that cannot
        // use them.
        if (!isLocalSearchApplicable(searchInfo)) {
            removeParameters(searchInfo)
        }
    }

    @JvmStatic
    fun removeParameters(searchInfo: SearchInfo<*>) {
        // Removes every parameter with a matching name, whether customised or not.
        searchInfo.parameters.removeAll {
            searchParameters.contains(it.name)
        }
    }
}
