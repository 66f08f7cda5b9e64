/*
 * Lists the search types, each paired with a private label string.
 */
package nz.co.fenrevel.recentsearch.api.model

enum class RecentSearchType(private val value: String) {
    MOTORS("Motors"),
    PROPERTY("All")
}
