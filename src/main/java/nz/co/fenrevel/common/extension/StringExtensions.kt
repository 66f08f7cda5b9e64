/*
 * String helpers: cutting after the earliest delimiter that matches, and turning camelCase into
 * snake_case.
 */
package nz.co.fenrevel.common.extension

fun String.substringAfterAny(delimiters: List<String>): String {
    val index = delimiters
        .mapNotNull {
            val i = indexOf(it)
            if (i >= 0) Pair(i, it) else null
        }
        .sortedBy { it.first }
        .firstOrNull()

    // With delimiters ["/", "?"] on "a?b/c", "?" at index 1 is earliest, giving "b/c"; if nothing
    // matches, the whole string comes back.
    return if (index !== null) substring(index.first + index.second.length) else this
}

fun String.toLowerCasePlusUnderscore(): String {
    // An underscore goes before each capital unless it is at the start or follows an underscore or
    // another capital, so "fooBarID" becomes "foo_bar_id".
    return this
        .replace(("(?<!^|_|[A-Z])([A-Z])").toRegex(), "_$1")
        .lowercase()
}
