/*
 * Declares one group of settings, each a property delegated to the base class's config helper with
 * a ConfigItem holding the group, two descriptive strings, an identifier, a default value and two
 * flags. Callers read most values directly. Several comma-separated String settings are private
 * and reached only through derived getters that split them into lists on every read. The
 * refresh-times string is the only writable property, and its parsed list is rebuilt from the
 * current string each time, so an assignment shows on the next read.
 */
package nz.co.fenrevel.property.feature.base.configuration.subconfig

import nz.co.fenrevel.configuration.Config
import nz.co.fenrevel.configuration.ConfigItem
import nz.co.fenrevel.configuration.SubConfig

class MiscSubConfig(api: Config.SubConfigApi) : SubConfig(api) {
    /**
     * A getter with no backing field returns the same literal even if read before this class's own
     * fields are set. Every ConfigItem below passes it as its first argument, so changing it moves
     * all items together.
     */
    override val group: String
        get() = "Misc"

    /**
     * Numeric defaults in this class are Long literals (1L, 4_000L, 30L), not Int.
     */
    val listingVideoIndex by config(
        ConfigItem(
            group,
            "Listing Video Index",
            "Provides an index at which video should be inserted into media pager.",
            "listing_video_pager_index",
            1L,
            false,
            false
        )
    )

    val youtubeSdkApiKey by config(
        ConfigItem(
            group,
            "GCP API Key for YouTube (Don't change this)",
            "API Key for YouTube SDK",
            "youtube_apikey",
            "",
            false,
            false
        )
    )

    val isInsideViewEnabled by config(
        ConfigItem(
            group,
            "3D Tour Enabled",
            "The feature enabled flag for 3D tours",
            "inside_view_enabled",
            true,
            false,
            false
        )
    )

    val shouldDisplayBroadbandInformation by config(
        ConfigItem(
            group,
            "Display Broadband Information",
            "As in title",
            "display_broadband_information",
            true,
            false,
            false
        )
    )

    val areSchoolsEnabled by config(
        ConfigItem(
            group,
            "Schools Enabled",
            "Is the schools section in listing details enabled",
            "listing_schools_enabled",
            true,
            false,
            false
        )
    )

    val addFavouriteDialogTitle by config(
        ConfigItem(
            group,
            "Add Favourite Title",
            "Title for add favourite dialog",
            "add_favourite_dialog_title",
            "Save this search",
            false,
            false
        )
    )

    val addFavouriteDialogDescription by config(
        ConfigItem(
            group,
            "Add Favourite Description",
            "Description for add favourite dialog",
            "add_favourite_dialog_description",
            "How often should we email you new search results?",
            false,
            false
        )
    )

    val modifyFavouriteDialogTitle by config(
        ConfigItem(
            group,
            "Modify Favourite Title",
            "Title for modify favourite dialog",
            "modify_favourite_dialog_title",
            "Update saved search",
            false,
            false
        )
    )

    val modifyFavouriteDialogDescription by config(
        ConfigItem(
            group,
            "Modify Favourite Description",
            "Description for modify favourite dialog",
            "modify_favourite_dialog_description",
            "How often should we email you new search results?",
            false,
            false
        )
    )

    val isWatchlistForAllCategoriesEnabled by config(
        ConfigItem(
            group,
            "Watchlist for All Categories Enabled",
            "Is the watchlist enabled to fetch for all categories",
            "watchlist_for_all_categories_enabled",
            true,
            false,
            false
        )
    )

    val isSavedSearchesForAllCategoriesEnabled by config(
        ConfigItem(
            group,
            "Saved Search for All Categories Enabled",
            "Is the Saved Searches enabled to fetch for all categories",
            "saved_search_for_all_categories_enabled",
            true,
            false,
            false
        )
    )

    val marketingRedirectThrottleMs by config(
        ConfigItem(
            group,
            "Marketing Redirect Throttle",
            "The time allowed for each JS redirect to occur when deeplinking from a click.listings.example URL",
            "marketing_redirect_throttle",
            4_000L,
            false,
            false
        )
    )

    /**
     * Kept private as a raw comma-separated String. Callers use crashlyticsExceptionsToIgnore,
     * which splits it on access.
     */
    private val ignoredCrashlyticsExceptions by config(
        ConfigItem(
            group,
            "Ignored Exceptions",
            "Exceptions for Crashlytics to ignore",
            "crashlytics_ignored_exceptions",
            "UnknownHostException,SocketTimeoutException,ConnectException,InterruptedIOException,SimulatedRetrofitError",
            false,
            false
        )
    )

    /**
     * With the empty default, split(',') yields a one-element list holding an empty string.
     * getEnabledListingAddons therefore returns [""], not an empty list, until a value is
     * supplied.
     */
    private val enabledListingAddons by config(
        ConfigItem(
            group,
            "Enabled Listing Addons",
            "All enabled listing addons",
            "enabled_listing_addons",
            "",
            false,
            false
        )
    )

    /**
     * Also backs searchNewHomesWhitelistedParameter, so editing this value changes the for-sale
     * and new-homes lists together.
     */
    private val searchForSaleWhitelisted by config(
        ConfigItem(
            group,
            "Search for Sale - Whitelisted params",
            "Whitelisted params in search for sale process",
            "search_for_sale_whitelisted_parameters",
            "region,district,suburb,adjacent_suburbs,price,bedrooms,bathrooms,property_type,land_area,open_homes,new_homes",
            false,
            false
        )
    )

    private val searchForRentWhitelisted by config(
        ConfigItem(
            group,
            "Search for Rent - Whitelisted params",
            "Whitelisted params in search for rent process",
            "search_to_rent_whitelisted_parameters",
            "region,district,suburb,adjacent_suburbs,price,bedrooms,bathrooms,property_type,pets_ok,available_now",
            false,
            false
        )
    )

    private val searchRuralWhitelisted by config(
        ConfigItem(
            group,
            "Search for Rural - Whitelisted params",
            "Whitelisted params in search for rural properties",
            "search_rural_whitelisted_parameters",
            "region,district,price,usage,land_area",
            false,
            false
        )
    )

    private val searchCommercialForSaleWhitelisted by config(
        ConfigItem(
            group,
            "Search for Commercial for Sale - Whitelisted params",
            "Whitelisted params in search for commercial sale properties",
            "search_commercial_for_sale_whitelisted_parameters",
            "region,district,suburb,adjacent_suburbs,usage,price",
            false,
            false
        )
    )

    private val searchCommercialForLeaseWhitelisted by config(
        ConfigItem(
            group,
            "Search for Commercial for Lease - Whitelisted params",
            "Whitelisted params in search for commercial lease properties",
            "search_commercial_for_lease_whitelisted_parameters",
            "region,district,suburb,adjacent_suburbs,usage,area",
            false,
            false
        )
    )

    /**
     * The split getters for these lists do not trim, so entries must have no spaces around commas:
     * "pets_ok, smokers_ok" would produce " smokers_ok" with a leading space.
     */
    private val searchFlatmatesWantedWhitelisted by config(
        ConfigItem(
            group,
            "Search for Flatmates Wanted - Whitelisted params",
            "Whitelisted params in search for flatmates wanted properties",
            "search_flatmates_wanted_whitelisted_parameters",
            "region,district,suburb,adjacent_suburbs,price,pets_ok,smokers_ok,couples_ok,available_now,bathrooms,property_type,existing-flatmates",
            false,
            false
        )
    )

    /**
     * Declared var, so the config delegate must also supply setValue.
     * favouriteBackgroundRefreshTimes parses whatever string is current, so an assignment here
     * takes effect on its next read.
     */
    var favouritesBackgroundRefreshTimesMilliSecondsOfDay by config(
        ConfigItem(
            group,
            "Run Favourites Background Refresh at these times",
            "A list of timestamps, in milli-seconds of the day, when the background refresh should run",
            "favourite_background_refresh_times_milli_seconds_of_day",
            "21600000,39600000,57600000,72000000",
            false,
            false
        )
    )

    /**
     * Read as-is. Nothing in this class combines it with the refresh times.
     */
    val favouritesBackgroundRefreshTimesBiasMinutes by config(
        ConfigItem(
            group,
            "Favourite Background Refresh Times Bias",
            "The maximum amount of time (in minutes) biased around the scheduled time",
            "favourite_background_refresh_times_bias_minutes",
            30L,
            false,
            false
        )
    )

    val closeAccountUrl by config(
        ConfigItem(
            group,
            "Close Account URL",
            "The URL that takes the user to information about closing their account",
            "close_account_url",
            "https://help.site.example/articles/closing-your-account",
            false,
            false
        )
    )

    /**
     * Splits on every access, so each read allocates a new list. With the default it yields five
     * names, the first being "UnknownHostException".
     */
    val crashlyticsExceptionsToIgnore: List<String>
        get() = ignoredCrashlyticsExceptions.split(',')

    // Same JVM name as the private String getter, told apart by its return type
    fun getEnabledListingAddons(): List<String> = enabledListingAddons.split(',')

    /**
     * With the default this yields eleven entries, from "region" through "new_homes", in the order
     * written.
     */
    val searchForSaleWhitelistedParameter: List<String>
        get() = searchForSaleWhitelisted.split(',')

    /**
     * With the default this yields ten entries, ending with "pets_ok" and "available_now".
     */
    val searchForRentWhitelistedParameter: List<String>
        get() = searchForRentWhitelisted.split(',')

    /**
     * With the default this yields five entries: region, district, price, usage and land_area.
     */
    val searchRuralWhitelistedParameter: List<String>
        get() = searchRuralWhitelisted.split(',')

    /**
     * With the default this yields six entries, ending in "price". The lease list below differs
     * only by ending in "area".
     */
    val searchCommercialForSaleWhitelistedParameter: List<String>
        get() = searchCommercialForSaleWhitelisted.split(',')

    /**
     * Shares its first five default entries with the commercial for-sale list. The last entry is
     * "area" instead of "price".
     */
    val searchCommercialForLeaseWhitelistedParameter: List<String>
        get() = searchCommercialForLeaseWhitelisted.split(',')

    /**
     * With the default this yields twelve entries. The last entry, "existing-flatmates", is kept
     * exactly as written, hyphen included.
     */
    val searchFlatmatesWantedWhitelistedParameter: List<String>
        get() = searchFlatmatesWantedWhitelisted.split(',')

    // New homes search shares the for-sale parameters
    val searchNewHomesWhitelistedParameter: List<String>
        get() = searchForSaleWhitelisted.split(',')

    /**
     * Unlike the other split getters, this one trims each entry before toLong, so "21600000,
     * 39600000" parses to [21600000, 39600000]. A blank or non-numeric entry makes toLong throw
     * NumberFormatException when this is read; it is not skipped.
     */
    val favouriteBackgroundRefreshTimes: List<Long>
        get() = favouritesBackgroundRefreshTimesMilliSecondsOfDay
            .split(',')
            .map { it.trim().toLong() }
}
