/*
 * Lists the kinds of favourite search, each paired with a private label string.
 */
package nz.co.fenrevel.favourites.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class FavouriteSearchType(private val value: String) {
    RECENT_SEARCH("Recent search"),
    FAVOURITE_SEARCH("Saved search"),
    ALL("All")
}
