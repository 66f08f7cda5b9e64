/*
 * Logs a screen's data-load time as a Timing event under the category screen_data_load.
 */
@file:JvmName("EventUtil")

package nz.co.fenrevel.property.feature.watchlist.analytics

fun PropertyWatchlistAnalyticsLogger.trackScreenDataLoadTiming(screenName: String, time: Long) {
    track(Event.Timing("screen_data_load", screenName, time))
}
