/*
 * Declares three remote-config settings for search results, each a delegated property built by
 * ConfigRegistrar from a key, a default, a metadata lookup and a value type. Each lookup wraps
 * display metadata whose group is derived from this sub-config, passed in as the registry. The
 * recommendation positions are stored as a comma-separated string and reach callers only as a list
 * of integers.
 */
package nz.co.fenrevel.property.feature.search.config

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.property.feature.search.util.toListOfIntSafely

class PropertySearchResultsSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {

    /**
     * A getter rather than a stored field, so it yields this text even if read before the property
     * initializers below have finished.
     */
    override val group: String
        get() = "Legacy property search: Search Results"

    /**
     * Passing this as the registry ties the metadata's group to this sub-config's group.
     */
    val sortOrderEarliestOpenHomeEnabled by ConfigRegistrar(
        "search_results_sort_order_earliest_open_home_enabled",
        true,
        EarliestOpenHomeMetadataLookup(
            EarliestOpenHomeDisplayMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Earliest Open Home Sort Order Enabled",
                description = "Whether to show Earliest Open Home sort order",
                registry = this
            )
        ),
        Boolean::class
    )

    val searchResultsRecommendationsEnabled by ConfigRegistrar(
        "search_results_recommendations_enabled",
        true,
        RecommendationsEnabledMetadataLookup(
            RecommendationsEnabledDisplayMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Search Results Recommendations",
                description = "Whether to show Platinum Listings recommendations in the search results",
                registry = this
            )
        ),
        Boolean::class
    )

    /**
     * Kept private so callers only see the parsed form from
     * searchResultsRecommendationsPositionsAsList.
     */
    private val searchResultsRecommendationsPositions by ConfigRegistrar(
        "search_results_recommendations_positions",
        "15,30",
        RecommendationsPositionsMetadataLookup(
            RecommendationsPositionsDisplayMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Search Results Recommendations positions",
                description = "Where to show Platinum Listings recommendations in the " +
                    "search results. Comma separated list of positions.",
                registry = this
            )
        ),
        String::class
    )

    /**
     * Reads the delegated string and parses it again on every call; no parsed list is cached.
     */
    fun searchResultsRecommendationsPositionsAsList(): List<Int> =
        searchResultsRecommendationsPositions.toListOfIntSafely()
}
