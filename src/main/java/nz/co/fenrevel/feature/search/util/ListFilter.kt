/*
 * Narrows a list to the items that match a typed search term.
 */
package nz.co.fenrevel.feature.search.util

import nz.co.fenrevel.feature.search.extensions.removeDiacriticalMarks

/**
 * The items whose text contains [term], ignoring case and accents; all of them for a blank term.
 */
fun <T> List<T>.filter(term: String, text: (T) -> String): List<T> {
    // A blank term returns the very same list.
    if (term.isBlank()) return this
    // Only the term is trimmed; each item's text is compared as given.
    val wanted = term.trim().removeDiacriticalMarks()
    return filter { text(it).removeDiacriticalMarks().contains(wanted, ignoreCase = true) }
}
