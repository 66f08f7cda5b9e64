/*
 * Defines watchlist analytics events, where each can carry an optional key that replaces its
 * default logged name.
 */
package nz.co.fenrevel.property.feature.watchlist.analytics

sealed class Event(override val key: String? = null) : PropertyAnalyticsEvent {
    object OpenNotes : Event()
    object SelectWatchlistAction : Event()
    object ShareWatchlistSend : Event()
    data class MultiWindowMode(val screenName: String) : Event()
    /**
     * Timing records a category, a name and a numeric value, logged as three parameters.
     */
    data class Timing(
        val timingCategory: String,
        val timingName: String,
        val timingValue: Long
    ) : Event()
    data class UiSortWatchlistShortcut(
        val oldSort: String,
        val newSort: String
    ) : Event()
}
