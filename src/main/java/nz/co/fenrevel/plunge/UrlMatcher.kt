/*
 * Contract for one deep-link pattern: testing a uri yields captured values or null, and acting
 * runs on that result.
 */
package nz.co.fenrevel.plunge

import android.net.Uri

/**
 * One deep-link pattern: performMatch tests a uri and gives the captured values, or null when the
 * uri doesn't match; onMatch acts on a result of performMatch.
 */
interface UrlMatcher {
    fun performMatch(uri: Uri): UrlMatchResult?

    fun onMatch(matchResult: UrlMatchResult)
}
