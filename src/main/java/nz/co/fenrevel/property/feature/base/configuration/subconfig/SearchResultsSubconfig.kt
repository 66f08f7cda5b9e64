/*
 * Declares the "Search Results" settings as eleven ConfigItems: five Boolean toggles, five String
 * texts and one Long count. Each is registered with the sub-config api and backed by the delegate
 * that provideDelegate returns for its value class. Every property is a val, so this class only
 * reads them. The one derived value, the list of recommendation positions, is parsed from its
 * String item again on every call rather than stored.
 */
package nz.co.fenrevel.property.feature.base.configuration.subconfig

import kotlin.properties.ReadWriteProperty
import nz.co.fenrevel.configuration.Config
import nz.co.fenrevel.configuration.ConfigItem
import nz.co.fenrevel.configuration.SubConfig
import nz.co.fenrevel.property.feature.base.util.toListOfIntSafely

// Each item is registered with the config api, which then supplies the delegate backing the property
@Suppress("UNCHECKED_CAST")
class SearchResultsSubconfig(api: Config.SubConfigApi) : SubConfig(api) {

    /**
     * Both onboarding flows follow the same pattern of an enabled toggle plus a title and a
     * description text. This toggle defaults to false, while the refine toggle below defaults to
     * true.
     */
    val favouriteOnboardingEnabled: Boolean by ConfigItem(
        group = group,
        title = "Favourite Onboarding",
        description = "Feature toggle for favourites onboarding",
        key = "search_results_favourite_onboarding_enabled",
        defaultValue = false,
        false,
        false
    ).let<ConfigItem<Boolean>, ReadWriteProperty<Any?, Boolean>> { item ->
        configApi.updateConfig(item)
        (configApi.provideDelegate as (Any, Any) -> Any)(item, Boolean::class) as ReadWriteProperty<Any?, Boolean>
    }

    /**
     * String items pass String::class to provideDelegate, matching the cast of the returned
     * delegate to ReadWriteProperty<Any?, String>.
     */
    val favouriteOnboardingTitle: String by ConfigItem(
        group = group,
        title = "Favourite Onboarding Title",
        description = "Title used in Favourite Onboarding",
        key = "search_results_favourite_onboarding_title",
        defaultValue = "Save search",
        false,
        false
    ).let<ConfigItem<String>, ReadWriteProperty<Any?, String>> { item ->
        configApi.updateConfig(item)
        (configApi.provideDelegate as (Any, Any) -> Any)(item, String::class) as ReadWriteProperty<Any?, String>
    }

    val favouriteOnboardingDescription: String by ConfigItem(
        group = group,
        title = "Favourite Onboarding Description",
        description = "Description used in Favourite Onboarding",
        key = "search_results_favourite_onboarding_description",
        defaultValue = "Get new search results emailed straight to you",
        false,
        false
    ).let<ConfigItem<String>, ReadWriteProperty<Any?, String>> { item ->
        configApi.updateConfig(item)
        (configApi.provideDelegate as (Any, Any) -> Any)(item, String::class) as ReadWriteProperty<Any?, String>
    }

    /**
     * Same shape as the favourite onboarding group above, with its own keys, so the two flows are
     * set independently.
     */
    val refineOnboardingEnabled: Boolean by ConfigItem(
        group = group,
        title = "Refine Onboarding",
        description = "Feature toggle for refine onboarding",
        key = "search_results_refine_onboarding_enabled",
        defaultValue = true,
        false,
        false
    ).let<ConfigItem<Boolean>, ReadWriteProperty<Any?, Boolean>> { item ->
        configApi.updateConfig(item)
        (configApi.provideDelegate as (Any, Any) -> Any)(item, Boolean::class) as ReadWriteProperty<Any?, Boolean>
    }

    val refineOnboardingTitle: String by ConfigItem(
        group = group,
        title = "Refine Onboarding Title",
        description = "Title used in Refine Onboarding",
        key = "search_results_refine_onboarding_title",
        defaultValue = "Refine",
        false,
        false
    ).let<ConfigItem<String>, ReadWriteProperty<Any?, String>> { item ->
        configApi.updateConfig(item)
        (configApi.provideDelegate as (Any, Any) -> Any)(item, String::class) as ReadWriteProperty<Any?, String>
    }

    val refineOnboardingDescription: String by ConfigItem(
        group = group,
        title = "Refine Onboarding Description",
        description = "Description used in Refine Onboarding",
        key = "search_results_refine_onboarding_description",
        defaultValue = "Refine your search straight from the search results",
        false,
        false
    ).let<ConfigItem<String>, ReadWriteProperty<Any?, String>> { item ->
        configApi.updateConfig(item)
        (configApi.provideDelegate as (Any, Any) -> Any)(item, String::class) as ReadWriteProperty<Any?, String>
    }

    /**
     * Held as a Long with default 5L, like every numeric item in these settings; a caller that
     * needs an Int count has to convert it.
     */
    val imageCarouselOnboardCount: Long by ConfigItem(
        group = group,
        title = "Image Carousel Count",
        description = "Number of images in the onboarding carousel",
        key = "search_results_image_carousel_onboard_count",
        defaultValue = 5L,
        false,
        false
    ).let<ConfigItem<Long>, ReadWriteProperty<Any?, Long>> { item ->
        configApi.updateConfig(item)
        (configApi.provideDelegate as (Any, Any) -> Any)(item, Long::class) as ReadWriteProperty<Any?, Long>
    }

    val mapSuburbBoundaryEnabled: Boolean by ConfigItem(
        group = group,
        title = "Map Suburb Selection Boundary Enabled",
        description = "Whether to show map boundary on selecting a search result",
        key = "search_results_suburb_selection_map_boundary_enabled",
        defaultValue = false,
        false,
        false
    ).let<ConfigItem<Boolean>, ReadWriteProperty<Any?, Boolean>> { item ->
        configApi.updateConfig(item)
        (configApi.provideDelegate as (Any, Any) -> Any)(item, Boolean::class) as ReadWriteProperty<Any?, Boolean>
    }

    val sortOrderEarliestOpenHomeEnabled: Boolean by ConfigItem(
        group = group,
        title = "Earliest Open Home Sort Order Enabled",
        description = "Whether to show Earliest Open Home sort order",
        key = "search_results_sort_order_earliest_open_home_enabled",
        defaultValue = false,
        false,
        false
    ).let<ConfigItem<Boolean>, ReadWriteProperty<Any?, Boolean>> { item ->
        configApi.updateConfig(item)
        (configApi.provideDelegate as (Any, Any) -> Any)(item, Boolean::class) as ReadWriteProperty<Any?, Boolean>
    }

    /**
     * Paired with the positions item below, which holds where the recommendations go as text.
     */
    val searchResultsRecommendationsEnabled: Boolean by ConfigItem(
        group = group,
        title = "Search Results Recommendations",
        description = "Whether to show Platinum Listings recommendations in the search results",
        key = "search_results_recommendations_enabled",
        defaultValue = false,
        false,
        false
    ).let<ConfigItem<Boolean>, ReadWriteProperty<Any?, Boolean>> { item ->
        configApi.updateConfig(item)
        (configApi.provideDelegate as (Any, Any) -> Any)(item, Boolean::class) as ReadWriteProperty<Any?, Boolean>
    }

    /**
     * Kept as one comma-separated String with default "17,34" rather than as a list.
     * searchResultsRecommendationsPositionsAsList is the place that turns this text into numbers.
     */
    val searchResultsRecommendationsPositions: String by ConfigItem(
        group = group,
        title = "Search Results Recommendations positions",
        description = "Where to show Platinum Listings recommendations in the search results. Comma separated list of positions.",
        key = "search_results_recommendations_positions",
        defaultValue = "17,34",
        false,
        false
    ).let<ConfigItem<String>, ReadWriteProperty<Any?, String>> { item ->
        configApi.updateConfig(item)
        (configApi.provideDelegate as (Any, Any) -> Any)(item, String::class) as ReadWriteProperty<Any?, String>
    }

    /**
     * Reads the delegate and parses the text each time it is called, so no list is cached and a
     * changed positions string is seen on the next call. The handling of blank or non-numeric
     * parts belongs to toListOfIntSafely.
     */
    fun searchResultsRecommendationsPositionsAsList() = searchResultsRecommendationsPositions.toListOfIntSafely()

    /**
     * A getter rather than a stored field, so group is already "Search Results" when the
     * initializers above pass it to each ConfigItem.
     */
    override val group: String
        get() = "Search Results"
}
