/*
 * Holds a fixed set of eight search filter keys; set lookups are exact and case-sensitive.
 */
package nz.co.fenrevel.recentsearch.api

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object RecentSearchUtil {
    val ignoredSearchFilters = setOf(
        "return_collections",
        "return_metadata",
        "return_did_you_mean",
        "snap_parameters",
        "auto_category_jump",
        "return_canonical",
        "use_new_location_search",
        "category"
    )
}
