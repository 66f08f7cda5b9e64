/*
 * Matches a URI when its path begins with a fixed prefix and returns the URI with its query
 * parameters as a map. onMatch forwards a result to the handler given at construction.
 */
package nz.co.fenrevel.deeplink.matcher

import android.net.Uri

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.plunge.UrlMatchResult
import nz.co.fenrevel.plunge.UrlMatcher

@Instrumented
internal class PrefixMatcher(
    private val prefix: String,
    private val acceptedPatternHandler: (result: UrlMatchResult) -> Unit
) : UrlMatcher {

    override fun onMatch(matchResult: UrlMatchResult) {
        acceptedPatternHandler(matchResult)
    }

    override fun performMatch(uri: Uri): UrlMatchResult? {
        // A null path fails the match. The comparison is case-sensitive, so prefix "/a" matches
        // both "/a/b" and "/ab".
        if (uri.path?.startsWith(prefix) == true) {
            // Query parameters without a value are dropped
            val queryMap = uri.queryParameterNames.associate {
                // For a repeated key, only the first value is kept.
                it to uri.getQueryParameter(it)
            }.filterValues { it != null }
                .map { (key, value) -> key to value!! }
                .toMap()
            return UrlMatchResult(uri, queryMap)
        }
        return null
    }
}
