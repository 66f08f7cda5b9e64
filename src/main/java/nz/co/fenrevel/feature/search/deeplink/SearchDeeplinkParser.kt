/*
 * Turns a search deeplink into search request data. The URL is cut down to a category path, and
 * any search string or dynamic category id is taken from a '/s/' segment. A parameter map is
 * filled with fixed return flags and then with the link's own query parameters. The caller's
 * lambda is asked for the category mcat of the final path.
 */
package nz.co.fenrevel.feature.search.deeplink

import android.net.Uri
import nz.co.fenrevel.common.extension.extractQueryParametersAsSnakeCase
import nz.co.fenrevel.common.extension.substringAfterAny

/**
 * Parses Search deeplinks into useful components
 *
 */
object SearchDeeplinkParser {

    data class SearchDeeplinkParseResult(
        val categoryMcat: String,
        val parameters: HashMap<String, String>?,
        val dynamicCategoryId: String?,
    )

    /**
     * Extracts the URL canonical path as a more useful string for deep linking.
     *
     * Example:
     * Input: https://<domain>/a/motors/cars/search
     * Output: motors/cars
     */
    internal fun extractUrlSearchCategoryPath(url: Uri, domains: List<String>): String =
        url.toString()
            .substringAfterAny(domains)
            .substringAfter("a/")
            .substringBefore("/search")
            .substringBefore("?")

    fun parseSearchDeeplinkParams(
        deeplinkUri: Uri,
        domains: List<String>,
        getCategoryMcat: (categoryPath: String) -> String
    ): SearchDeeplinkParseResult {
        val parameters = HashMap<String, String>()

        var deeplinkPath = extractUrlSearchCategoryPath(deeplinkUri, domains)
        var dynamicCategoryId: String? = null
        if (deeplinkPath.contains("/s/")) {
            val searchPathResult = SearchPathParser.parse(deeplinkPath)
            searchPathResult?.searchString?.let {
                parameters["search_string"] = it
            }
            // If SearchPathParser returns null or no path, the untrimmed path stays, so
            // canonical_path and getCategoryMcat both get the same value.
            deeplinkPath = searchPathResult?.path ?: deeplinkPath
            dynamicCategoryId = searchPathResult?.dynamicCategoryId
        }

        parameters["canonical_path"] = "/$deeplinkPath"

        parameters["return_metadata"] = "true"
        parameters["return_ads"] = "true"
        parameters["return_empty_categories"] = "true"
        parameters["return_did_you_mean"] = "true"

        /**
         * These are merged after the fixed entries, so a link parameter with the same key as one
         * set above replaces its value.
         */
        parameters += deeplinkUri.extractQueryParametersAsSnakeCase()

        val categoryMcat = getCategoryMcat(deeplinkPath)

        return SearchDeeplinkParseResult(categoryMcat, parameters, dynamicCategoryId)
    }
}
