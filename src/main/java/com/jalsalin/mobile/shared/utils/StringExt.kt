/*
 * String helpers that split text while keeping each delimiter, and fill "$key" placeholders in an
 * ad unit id from targeting values.
 */
package com.jalsalin.mobile.shared.utils

/**
 * The pattern is matched as literal text, not as a regex.
 */
internal fun String.splitWithDelimiters(pattern: String): List<String> = splitWithDelimiters(Regex.fromLiteral(pattern))
internal fun String.splitWithDelimiters(pattern: Regex): List<String> = sequence {
    var lastIndex = 0
    val ranges = pattern.findAll(this@splitWithDelimiters)
    // Each piece runs up to and including its match, so "a,b,c" split on "," gives "a,", "b,",
    // "c".
    ranges.forEach { match ->
        yield(substring(lastIndex, match.range.last + 1))
        lastIndex = match.range.last + 1
    }
    // Text after the last match becomes a final piece; a string ending in a delimiter gets none.
    if (lastIndex < this@splitWithDelimiters.length) {
        yield(substring(lastIndex))
    }
}.toList()

/**
 * Each "$key" is replaced by its values joined with commas, e.g. "unit/$pos" with pos=[top, mid]
 * gives "unit/top,mid"; null targeting returns the id unchanged.
 */
internal fun String.applyTargetingToAdUnitId(targeting: Map<String, List<String>>?): String {
    return targeting?.entries?.fold(this) { id: String, (key, value) ->
        id.replace("\$$key", value.joinToString(","))
    } ?: this
}
