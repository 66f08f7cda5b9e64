/*
 * Routes a uri to the first of an ordered list of path patterns, once a subclass's host check
 * passes. Subclasses supply hostMatches and matchers, typically by delegating matchers to patterns
 * { pattern(...) }, which builds the list on first read. Each pattern is compiled once into a
 * regex with numbered groups whose names are kept in the same order. On a match, params are filled
 * from the query, then the captures, then the fragment, and the pattern's action runs.
 */
package nz.co.fenrevel.plunge

import android.net.Uri

/**
 * The deep links of one set of hosts: [hostMatches] says whether a uri's host is one of them, and
 * [matchers] are tried in order, the first that matches handling the uri.
 */
abstract class UrlSchemeHandler {

    /**
     * Order matters: handle stops at the first matcher that returns a result, so a broad pattern
     * listed early hides narrower ones listed after it.
     */
    abstract val matchers: List<UrlMatcher>

    abstract fun hostMatches(host: String): Boolean

    /** Hands [uri] to the first matcher that matches it; false when the host or no pattern matches. */
    fun handle(uri: Uri): Boolean {
        // A uri without a host, such as a relative one, is never handled.
        val host = uri.host ?: return false
        if (!hostMatches(host)) return false
        for (matcher in matchers) {
            // The result goes back to the matcher that produced it. An exception thrown by its
            // action propagates out of handle.
            val result = matcher.performMatch(uri) ?: continue
            matcher.onMatch(result)
            return true
        }
        return false
    }

    /** The matchers that [block] registers, made on first use. */
    protected fun patterns(block: MatcherRegistry.() -> Unit): Lazy<List<UrlMatcher>> =
        lazy { MatcherRegistry().apply(block).matchers }

    /**
     * Keeps matchers in the order pattern is called, and that order becomes the order handle tries
     * them in.
     */
    class MatcherRegistry {
        val matchers = mutableListOf<UrlMatcher>()

        /**
         * A path pattern: `{_}` is any one segment's text, `{name}` captures it, `{d|name}` captures
         * digits; the rest is literal. The result's params hold the captures, the query parameters
         * and the uri's `fragment`.
         */
        fun pattern(path: String, action: (UrlMatchResult) -> Unit): UrlMatcher =
            PathPatternMatcher(path, action).also { matchers.add(it) }
    }

    /**
     * The pattern string is only read during construction. Afterwards the matcher keeps just the
     * compiled regex and the capture names.
     */
    private class PathPatternMatcher(
        pattern: String,
        private val action: (UrlMatchResult) -> Unit
    ) : UrlMatcher {
        /**
         * Declared before regex because property initialisers run in order and groupFor adds to
         * this list while regex is built. Index i holds the name of group i+1.
         */
        private val names = mutableListOf<String>()
        /**
         * Example: "/listing/{d|id}/{_}" splits into the literals "/listing/", "/" and "", with
         * the holders "d|id" and "_". The regex is then the quoted "/listing/", then (\d+), then
         * the quoted "/", then [^/]+, then "/?", and names is [id]. It matches
         * "/listing/42/photos/" and captures id=42.
         */
        private val regex: Regex = Regex(
            PLACEHOLDER.split(pattern).let { literals ->
                val holders = PLACEHOLDER.findAll(pattern).map { it.groupValues[1] }.toList()
                // There is always one more literal than there are holders, so getOrNull returns
                // null for the last literal and nothing is appended after it.
                buildString {
                    literals.forEachIndexed { index, literal ->
                        append(Regex.escape(literal))
                        holders.getOrNull(index)?.let { append(groupFor(it)) }
                    }
                    // Allows one optional trailing slash. matchEntire still requires the whole
                    // path to fit.
                    append("/?")
                }
            }
        )

        private fun groupFor(holder: String): String = when {
            // Matches a segment without a group, so it adds no name and the names stay aligned
            // with the groups.
            holder == "_" -> "[^/]+"
            // "d|id" records the name "id" and matches only a run of digits.
            holder.startsWith("d|") -> "(\\d+)".also { names.add(holder.removePrefix("d|")) }
            else -> "([^/]+)".also { names.add(holder) }
        }

        /**
         * Only the path is tested here. The host is checked by handle, and the scheme is never
         * checked.
         */
        override fun performMatch(uri: Uri): UrlMatchResult? {
            // A uri without a path gives null. A full match is required, so "/listing/42/extra"
            // does not match "/listing/{d|id}".
            val match = regex.matchEntire(uri.path ?: return null) ?: return null
            val params = mutableMapOf<String, String>()
            // getQueryParameter gives the first decoded value of a repeated name. Query values are
            // written first, so a capture or fragment with the same name overwrites them.
            uri.queryParameterNames.forEach { name -> uri.getQueryParameter(name)?.let { params[name] = it } }
            // Group 0 is the whole match, so the captures start at group 1.
            names.forEachIndexed { index, name -> params[name] = match.groupValues[index + 1] }
            uri.fragment?.let { params["fragment"] = it }
            return UrlMatchResult(uri, params)
        }

        /**
         * Runs the action that was given to pattern.
         */
        override fun onMatch(matchResult: UrlMatchResult) = action(matchResult)
    }

    private companion object {
        /**
         * Group 1 is the text inside the braces. "{}" has no text inside, so it does not match and
         * stays literal.
         */
        val PLACEHOLDER = Regex("\\{([^}]+)\\}")
    }
}
