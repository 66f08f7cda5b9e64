/*
 * Decides whether an incoming URL is a property deep link and, if so, turns it into a navigation
 * call on the router. `hostMatches` accepts the host, and the `patterns` block registers path
 * matchers whose placeholders fill `result.params`. Each action pulls an id, filters or a location
 * out of the match and hands it to `DeeplinkRouter`. The order of registration matters where paths
 * overlap.
 */
package nz.co.fenrevel.property.feature.app.feature.deeplink

import android.net.Uri
import nz.co.fenrevel.deeplink.matcher.PrefixMatcher
import nz.co.fenrevel.feature.search.deeplink.SearchDeeplinkParser
import nz.co.fenrevel.plunge.UrlMatchResult
import nz.co.fenrevel.plunge.UrlMatcher
import nz.co.fenrevel.plunge.UrlSchemeHandler
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters.SoldSearchParameters
import nz.co.fenrevel.search.api.deeplink.ScreenAnchor

internal class PropertyUrlSchemeHandler(
    private val router: DeeplinkRouter,
) : UrlSchemeHandler() {

    override val matchers: List<UrlMatcher> by patterns {
        // Fenrevel URLs
        pattern("/a/{d|listingId}", action = ::openListing)
        pattern("/a/listing/{listingId}", action = ::openListing)
        // Each entry has a fixed number of `{_}` segments, so every depth of listing path up to
        // six wildcards needs its own line.
        pattern("/a/{_}/listing/{listingId}", action = ::openListing)
        pattern("/a/{_}/{_}/listing/{listingId}", action = ::openListing)
        pattern("/a/{_}/{_}/{_}/listing/{listingId}", action = ::openListing)
        pattern("/a/{_}/{_}/{_}/{_}/listing/{listingId}", action = ::openListing)
        pattern("/a/{_}/{_}/{_}/{_}/{_}/listing/{listingId}", action = ::openListing)
        pattern("/a/{_}/{_}/{_}/{_}/{_}/{_}/listing/{listingId}", action = ::openListing)

        pattern("/{_}/auction-{d|listingId}.htm", action = ::openListing)
        pattern("/{_}/{_}/auction-{d|listingId}.htm", action = ::openListing)
        pattern("/{_}/{_}/{_}/auction-{d|listingId}.htm", action = ::openListing)
        pattern("/{_}/{_}/{_}/{_}/auction-{d|listingId}.htm", action = ::openListing)
        pattern("/{_}/{_}/{_}/{_}/{_}/auction-{d|listingId}.htm", action = ::openListing)

        pattern("/view/listing/{d|listingId}", action = ::openListing)

        // Prefix patterns and the exact insights, my-homes and watchlist paths sit above the generic
        // /a/property/{_} search patterns, which would also match some of these paths.
        prefixPattern("/a/property/insights/profile/") { launchInsights(it.url) }
        // `launchInsightsSearch` reads location segments from the path, so this prefix keeps
        // deeper search paths on that action.
        prefixPattern("/a/property/insights/search") { launchInsightsSearch(it.url.toString()) }
        pattern("/a/property/insights") { launchInsightsSearch(it.url.toString()) }
        pattern("/a/property/my-homes") { router.openMyHomes() }
        // A shared watchlist's link carries its invite token
        pattern("/a/property/watchlist") { router.openWatchlist(it.params["token"]) }

        pattern("/a/property") { router.openHomeScreen() }
        pattern("/a/property/{_}", action = ::launchSearch)
        pattern("/a/property/{_}/{_}", action = ::launchSearch)
        pattern("/a/property/{_}/{_}/{_}", action = ::launchSearch)
        pattern("/a/property/{_}/{_}/{_}/{_}", action = ::launchSearch)
        pattern("/a/property/{_}/{_}/{_}/{_}/{_}", action = ::launchSearch)
    }

    /**
     * Both filters and location come from the same parsed URI, so query parameters and path
     * segments of one link stay together.
     */
    private fun launchInsightsSearch(url: String) {
        val uri = Uri.parse(url)
        val filters = SoldSearchParameters.fromUri(uri)
        // Skips `a/property/insights/search`. For example, `.../search/north-shore/takapuna` gives
        // `["takapuna", "north shore"]`. Bare `/a/property/insights` has only three segments and
        // yields an empty list.
        val location = uri.pathSegments.drop(4).map { it.replace("-", " ") }.reversed()
        router.openPropertyInsights(location, filters)
    }

    /**
     * `property` is the bare host a custom-scheme link carries. The regex admits the listed test
     * hosts.
     */
    override fun hostMatches(host: String): Boolean =
        host == "www.fenrevel.co.nz" || host == "property" || host.matches(CLASSIC_TEST_REGEX)

    /**
     * Adds to the same `matchers` list as `pattern`, so prefix matchers keep their place in
     * registration order.
     */
    private fun MatcherRegistry.prefixPattern(prefix: String, action: (UrlMatchResult) -> Unit) =
        PrefixMatcher(prefix, action).also { matchers.add(it) }

    private fun launchSearch(result: UrlMatchResult) {
        // Gets the same host list that `hostMatches` accepts. A path with no known category uses
        // the repository's fallback mcat.
        val parsed = SearchDeeplinkParser.parseSearchDeeplinkParams(
            result.url,
            listOf("www.fenrevel.co.nz", "property", CLASSIC_TEST_REGEX.pattern),
            getCategoryMcat = { path ->
                PropertySearchCategoryRepository.fromUrl(path)?.mcat
                    ?: PropertySearchCategoryRepository.fallback.mcat
            },
        )

        router.openSearch(
            categoryMcat = parsed.categoryMcat,
            parameterMap = parsed.parameters ?: hashMapOf(),
            screenAnchor = ScreenAnchor.fromValue(result.params["fragment"]),
        )
    }

    private fun openListing(result: UrlMatchResult) {
        // Throws `IllegalArgumentException` if a pattern lacks the `listingId` placeholder.
        val listingId = requireNotNull(result.params["listingId"]) { "No Listing ID found in result" }
        val fromProfile = result.params["fragment"]
        // Cuts any suffix from the first "(". For example, `"12345(x)"` becomes `"12345"`, and an
        // id without "(" passes through whole.
        router.openListing(listingId.substringBefore("("), fromProfile)
    }

    private fun launchInsights(url: Uri) {
        // Only the exact value `"true"` counts. A missing or other value gives false.
        val fromListing = url.getQueryParameter("track") == "true"
        // Uses the last segment, for example `xyz` from `/a/property/insights/profile/xyz`. It
        // throws if the path has no segments.
        router.openPropertyInsights(requireNotNull(url.lastPathSegment), fromListing)
    }

    companion object {
        private val CLASSIC_TEST_REGEX =
            "www.\\b(stage|integrate|test\\w{2}).trademe.co.nz".toRegex()
    }
}
