/*
 * Turns a link string into an in-app Route by testing it against an ordered table of regular
 * expressions. createRoute first gets the screen type of the first pattern that matches the whole
 * link. For listing and insights types, it then looks up that same pattern again and runs find on
 * it to read the identifier from its capture group. The pattern table lives in the companion
 * object, is built once and is only read, so Router keeps no state of its own. Links that no
 * pattern matches become Route.Unknown instead of failing.
 */
package nz.co.fenrevel.property.feature.base.deeplinking

/**
 * Has no fields, so the result of createRoute depends only on the link and the shared companion
 * table.
 */
class Router {

    /**
     * A class to define possible in-house screens to which we could route the user.
     *
     * Most routes keep the original URL so that we don't have to reconstruct the
     * link once we're in the detail screen.
     */
    sealed class Route {

        /**
         * Because originalUrl is a constructor property of a data class, it still takes part in
         * equals, hashCode and toString even though it is private, so two routes with the same
         * listingId but different links are not equal.
         */
        data class ListingDetails(
            val listingId: String,
            val withParentStack: Boolean,
            private val originalUrl: String
        ) : Route()

        /**
         * guid is the last path segment of an insights address link, made only of word characters
         * and hyphens, as captured by the INSIGHTS_ADDRESS pattern.
         */
        data class InsightsDetails(
            val guid: String,
            val withParentStack: Boolean,
            private val originalUrl: String
        ) : Route()

        data class Watchlist(private val originalUrl: String) : Route()

        /**
         * createRoute relies on the default of true here instead of passing a value.
         */
        data class Favourites(
            private val originalUrl: String,
            val withParentStack: Boolean = true
        ) : Route()

        data class Home(private val originalUrl: String) : Route()

        /**
         * Nullable, although createRoute always passes the non-null link that it could not match.
         */
        data class Unknown(private val originalUrl: String?) : Route()
    }

    /**
     * Defines in-house screens that deep links can result in.
     */
    // Each one of those corresponds to a specific mobile screen
    enum class ScreenType {

        LISTING_DETAIL_FOR_RENT,

        LISTING_DETAIL_FOR_SALE,

        LISTING_DETAIL_RURAL,

        LISTING_DETAIL_COMMERCIAL_FOR_SALE,

        LISTING_DETAIL_COMMERCIAL_FOR_LEASE,

        LISTING_DETAIL_FLATMATES_WANTED,

        LISTING_DETAIL_GENERIC,

        /**
         * Shortcut patterns have no trailing allowances and matching must cover the whole link, so
         * a query string or trailing slash on these links makes the route Unknown.
         */
        APP_SHORTCUT_WATCHLIST,

        APP_SHORTCUT_FAVOURITES,

        INSIGHTS_ADDRESS,

        OPEN_APP
    }

    companion object {

        /**
         * Defines the rules of this screen router. The expected structure is a map of regular
         * expressions to the screen types, so as soon as one regex matches we return the
         * associated screen type, otherwise no screen type is found and the route is [Route.Unknown].
         *
         * It is ordered on the type of link.
         */
        private val routes: Map<Regex, ScreenType> = mapOf(
            // ORDER matters: the first matching regex wins.

            // Regular property/* listing
            Regex("""https?://(?:www\.)?trademe.co.nz/property/residential/rent/(?:.*/)?(\d*)(?:\?.*)?""") to ScreenType.LISTING_DETAIL_FOR_RENT,
            Regex("""https?://(?:www\.)?trademe.co.nz/property/residential/sale/(?:.*/)?(\d*)(?:\?.*)?""") to ScreenType.LISTING_DETAIL_FOR_SALE,
            Regex("""https?://(?:www\.)?trademe.co.nz/property/rural/(?:.*/)?(\d*)(?:\?.*)?""") to ScreenType.LISTING_DETAIL_RURAL,
            Regex("""https?://(?:www\.)?trademe.(?:co\.)?nz(?:/a)?/listing/(\d*)(?:\?.*)?""") to ScreenType.LISTING_DETAIL_GENERIC,
            Regex("""https?://(?:www\.)?trademe.co.nz/property/commercial/sale/(?:.*/)?(\d*)(?:\?.*)?""") to ScreenType.LISTING_DETAIL_COMMERCIAL_FOR_SALE,
            Regex("""https?://(?:www\.)?trademe.co.nz/property/commercial/lease/(?:.*/)?(\d*)(?:\?.*)?""") to ScreenType.LISTING_DETAIL_COMMERCIAL_FOR_LEASE,

            // Residential listings
            Regex("""https?://(?:www\.)?trademe.(?:co\.)?nz(?:/a)?/property/residential/rent/(?:.*/)?listing/(\d*)(?:\?.*)?""") to ScreenType.LISTING_DETAIL_FOR_RENT,
            Regex("""https?://(?:www\.)?trademe.(?:co\.)?nz(?:/a)?/property/residential/sale/(?:.*/)?listing/(\d*)(?:\?.*)?""") to ScreenType.LISTING_DETAIL_FOR_SALE,

            // Rural listings
            Regex("""https?://(?:www\.)?trademe.(?:co\.)?nz(?:/a)?/property/rural/(?:.*/)?listing/(\d*)(?:\?.*)?""") to ScreenType.LISTING_DETAIL_RURAL,

            // Commercial listings
            Regex("""https?://(?:www\.)?trademe.(?:co\.)?nz(?:/a)?/property/commercial/sale/(?:.*/)?listing/(\d*)(?:\?.*)?""") to ScreenType.LISTING_DETAIL_COMMERCIAL_FOR_SALE,
            Regex("""https?://(?:www\.)?trademe.(?:co\.)?nz(?:/a)?/property/commercial/lease/(?:.*/)?listing/(\d*)(?:\?.*)?""") to ScreenType.LISTING_DETAIL_COMMERCIAL_FOR_LEASE,
            Regex("""https?://(?:www\.)?trademe.(?:co\.)?nz(?:/a)?/property/commercial/car-parks/(?:.*/)?listing/(\d*)(?:\?.*)?""") to ScreenType.LISTING_DETAIL_COMMERCIAL_FOR_LEASE,

            // Other residential listing types
            Regex("""https?://(?:www\.)?trademe.(?:co\.)?nz(?:/a)?/property/residential/lifestyle-property/.*/.*/.*/listing/(\d*)(?:\?.*)?""") to ScreenType.LISTING_DETAIL_FOR_SALE,
            Regex("""https?://(?:www\.)?trademe.(?:co\.)?nz(?:/a)?/property/new-homes/.*/.*/.*/.*/listing/(\d*)(?:\?.*)?""") to ScreenType.LISTING_DETAIL_FOR_SALE,
            Regex("""https?://(?:www\.)?trademe.(?:co\.)?nz(?:/a)?/property/residential/car-parks/.*/.*/.*/listing/(\d*)(?:\?.*)?""") to ScreenType.LISTING_DETAIL_FOR_RENT,
            Regex("""https?://(?:www\.)?trademe.(?:co\.)?nz(?:/a)?/property/residential/sections-for-sale/.*/.*/.*/listing/(\d*)(?:\?.*)?""") to ScreenType.LISTING_DETAIL_FOR_SALE,

            // Marketplace listings
            Regex("""https?://(?:www\.)?trademe.(?:co\.)?nz(?:/a)?/marketplace/flatmates-wanted/listing/(\d*)(?:\?.*)?""") to ScreenType.LISTING_DETAIL_FLATMATES_WANTED,

            // Auction Listings
            Regex("""https?://(?:www\.)?(?:test[1-5][a-fA-F]\.)?trademe\.co\.nz/property/residential-property-(?:to|for)-(?:sale|rent)/auction-(\d+).htm(?:\?.*)?""") to ScreenType.LISTING_DETAIL_FOR_SALE,
            Regex("""https?://(?:www\.)?(?:test[1-5][a-fA-F]\.)?trademe\.co\.nz/property/residential/sections-for-sale/auction-(\d+).htm(?:\?.*)?""") to ScreenType.LISTING_DETAIL_FOR_SALE,
            Regex("""https?://(?:www\.)?(?:test[1-5][a-fA-F]\.)?trademe\.co\.nz/property/residential/lifestyle-property/auction-(\d+).htm(?:\?.*)?""") to ScreenType.LISTING_DETAIL_FOR_SALE,
            Regex("""https?://(?:www\.)?(?:test[1-5][a-fA-F]\.)?trademe\.co\.nz/property/rural/auction-(\d+).htm(?:\?.*)?""") to ScreenType.LISTING_DETAIL_RURAL,
            Regex("""https?://(?:www\.)?(?:test[1-5][a-fA-F]\.)?trademe\.co\.nz/property/commercial-property-for-(?:sale|lease)/auction-(\d+).htm(?:\?.*)?""") to ScreenType.LISTING_DETAIL_COMMERCIAL_FOR_SALE,
            Regex("""https?://(?:www\.)?(?:test[1-5][a-fA-F]\.)?trademe\.co\.nz/property/commercial-property/car-parks/auction-(\d+).htm(?:\?.*)?""") to ScreenType.LISTING_DETAIL_COMMERCIAL_FOR_LEASE,

            Regex("""https?://(?:www\.)?(?:test[1-5][a-fA-F]\.)?trademe\.co\.nz/property/house-and-land/auction-(\d+).htm(?:\?.*)?""") to ScreenType.LISTING_DETAIL_FOR_SALE,
            Regex("""https?://(?:www\.)?(?:test[1-5][a-fA-F]\.)?trademe\.co\.nz/property/new-apartment/auction-(\d+).htm(?:\?.*)?""") to ScreenType.LISTING_DETAIL_FOR_SALE,
            Regex("""https?://(?:www\.)?(?:test[1-5][a-fA-F]\.)?trademe\.co\.nz/property/new-house/auction-(\d+).htm(?:\?.*)?""") to ScreenType.LISTING_DETAIL_FOR_SALE,
            Regex("""https?://(?:www\.)?(?:test[1-5][a-fA-F]\.)?trademe\.co\.nz/property/new-townhouse-and-terraced/auction-(\d+).htm(?:\?.*)?""") to ScreenType.LISTING_DETAIL_FOR_SALE,
            Regex("""https?://(?:www\.)?(?:test[1-5][a-fA-F]\.)?trademe\.co\.nz/property/residential/car-parks/auction-(\d+).htm(?:\?.*)?""") to ScreenType.LISTING_DETAIL_FOR_RENT,

            Regex("""https?://(?:www\.)?(?:test[1-5][a-fA-F]\.)?trademe\.co\.nz/flatmates-wanted/auction-(\d+).htm(?:\?.*)?""") to ScreenType.LISTING_DETAIL_FLATMATES_WANTED,

            // App specific
            Regex("""tmapps://property/view/listing/(\d*)""") to ScreenType.LISTING_DETAIL_FOR_SALE, // always treated as a listing for sale
            Regex("""tmapps://property/""") to ScreenType.OPEN_APP,

            // App shortcuts
            Regex("""https?://(?:www\.)?trademe.(?:co\.)?nz(?:/a)?/property/watchlist""") to ScreenType.APP_SHORTCUT_WATCHLIST,
            Regex("""https?://(?:www\.)?trademe.(?:co\.)?nz(?:/a)?/property/favourites""") to ScreenType.APP_SHORTCUT_FAVOURITES,

            // Insights screen
            Regex("""https?://(?:www\.)?trademe.(?:co\.)?nz(?:/a)?/property/insights/address/.*/([\w-]*)(?:\?.*)?""") to ScreenType.INSIGHTS_ADDRESS
        )
    }

    /**
     * A listing or insights link scans the table twice, once for the type and once for the regex.
     * Both scans return the same first matching entry because the table never changes.
     */
    fun createRoute(link: String): Route {
        val screenType = findMatchingScreenType(link)
        return when (screenType) {
            null -> Route.Unknown(link)
            // All listing variants collapse into one ListingDetails, and the screen type itself is
            // not carried into the Route.
            ScreenType.LISTING_DETAIL_FOR_RENT,
            ScreenType.LISTING_DETAIL_FOR_SALE,
            ScreenType.LISTING_DETAIL_RURAL,
            ScreenType.LISTING_DETAIL_COMMERCIAL_FOR_SALE,
            ScreenType.LISTING_DETAIL_COMMERCIAL_FOR_LEASE,
            ScreenType.LISTING_DETAIL_FLATMATES_WANTED,
            ScreenType.LISTING_DETAIL_GENERIC -> {
                // The !! holds because matches already succeeded for this regex, so find also
                // returns a match. groupValues lists the whole match first and the single capture
                // group last, e.g. the group value 123 becomes the listingId. Any new pattern
                // mapped to these types must keep its identifier as its last group.
                val listingId = findMatchingRegex(link)?.find(link)!!.groupValues.last()
                Route.ListingDetails(listingId, true, link)
            }
            ScreenType.INSIGHTS_ADDRESS -> {
                val guid = findMatchingRegex(link)?.find(link)!!.groupValues.last()
                Route.InsightsDetails(guid, true, link)
            }
            ScreenType.APP_SHORTCUT_FAVOURITES -> Route.Favourites(link)
            ScreenType.APP_SHORTCUT_WATCHLIST -> Route.Watchlist(link)
            ScreenType.OPEN_APP -> Route.Home(link)
        }
    }

    /**
     * We first find the matching entry, then check the key to get listing id and value ->
     * screen type.
     */
    private fun findMatchingEntry(link: String) = routes.entries.firstOrNull { (pattern) ->
        pattern.matches(link)
    }

    /**
     * Each helper calls findMatchingEntry on its own, so each returns data from the first entry
     * whose regex matches the whole link, or null when none does.
     */
    private fun findMatchingRegex(link: String) = findMatchingEntry(link)?.key

    /**
     * A null result here is what sends createRoute to Route.Unknown.
     */
    private fun findMatchingScreenType(link: String) = findMatchingEntry(link)?.value
}
