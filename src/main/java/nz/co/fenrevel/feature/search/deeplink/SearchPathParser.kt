/*
 * Splits a deep-link search path at its first "/s/". The part before it is kept as the category
 * path, and the segments after it give the search words and an optional dynamic category id.
 */
package nz.co.fenrevel.feature.search.deeplink

import android.net.Uri

/**
 * Reads a search path of the form `<category path>/s/<search words>[/<dynamic category id>]`,
 * where the words are joined by hyphens, e.g. `property/residential/s/sea-view`.
 */
object SearchPathParser {

    data class SearchPathResult(
        val path: String,
        val searchString: String?,
        val dynamicCategoryId: String?,
    )

    /** Null when the path has no "/s/" segment. */
    fun parse(path: String): SearchPathResult? {
        if (!path.contains("/s/")) return null
        /**
         * Blank segments are dropped, so doubled or trailing slashes don't shift positions:
         * "a/s/sea-view//42/" gives [sea-view, 42]. Segments after the second are ignored.
         */
        val segments = path.substringAfter("/s/").split("/").filter { it.isNotBlank() }
        /**
         * Words are URL-decoded before hyphens become spaces, so an encoded hyphen also becomes a
         * space: "sea%2Dview" reads "sea view".
         */
        return SearchPathResult(
            path = path.substringBefore("/s/"),
            searchString = segments.getOrNull(0)?.let { Uri.decode(it).replace('-', ' ') },
            dynamicCategoryId = segments.getOrNull(1),
        )
    }
}
