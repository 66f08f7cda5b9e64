@file:JvmName("EventNameOverrideMiddlewareKt")

package nz.co.fenrevel.property.feature.base.analytics

import nz.co.fenrevel.common.analytics.api.EventLogger

/**
 * A mapping of the desired event name according to our tagging strategy
 */
internal val eventToNameMapping: Map<PropertyAnalyticsEvent, String> = mapOf(
    Button.ButtonClick.NavigationDrawerInsightsFindAgent to "button_click_nav_drawer_find_agent",
    Button.ButtonClick.SearchResultsMapMyLocation to "button_click_srp_map_my_location",
    Button.ButtonClick.SearchResultsToolbarFavourite to "button_click_srp_toolbar_favourite",
    Button.ButtonClick.WatchlistActionModeDelete to "button_click_watchlist_actionmodedelete",
    Button.ButtonClick.PropertyAccreditationLearnMore to "button_click_partner_acc_learn_more",
    Button.ButtonClick.PropertyAccreditationViewMoreFromOffice to "button_click_partner_acc_view_more",
    Screen.ScreenView.SearchResultsCommercialForLease to "open_screen_srp_commercial_for_lease",
    Screen.ScreenView.SearchResultsCommercialForSale to "open_screen_srp_commercial_for_sale",
    Screen.ScreenView.SearchResultsFlatmatesWanted to "open_screen_srp_flatmates_wanted"
)


/**
 * Create an [EventLogger] which overrides the name of any tracked [LoggableEvent] which originated
 * from a [PropertyAnalyticsEvent] according to our tagging strategy, specifically the mapping
 * defined by [eventToNameMapping].
 */
fun eventNameOverrideMiddleware(): (EventLogger) -> EventLogger {
    // Returns a factory so the middleware can wrap whichever logger comes next in the chain.
    return { EventNameOverrideMiddleware(it) }
}
