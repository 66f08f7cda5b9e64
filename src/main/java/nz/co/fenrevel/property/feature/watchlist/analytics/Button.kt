/*
 * Declares the watchlist delete-button click as a property analytics event.
 */
package nz.co.fenrevel.property.feature.watchlist.analytics

sealed class Button(override val key: String? = null) : PropertyAnalyticsEvent {
    object Click {
        object WatchlistActionModeDelete : Button()
    }
}
