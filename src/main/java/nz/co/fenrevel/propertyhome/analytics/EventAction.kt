/*
 * Defines the fixed set of actions the home feed can report. A value is passed wherever a
 * GA4Action is expected, and its constructor string is what actionName returns.
 */
package nz.co.fenrevel.propertyhome.analytics

import nz.co.fenrevel.common.analytics.api.GA4Action

/**
 * What the member did on the home feed; each carries the snake_case name sent as the GA4 action.
 */
enum class EventAction(override val actionName: String) : GA4Action {
    VIEW("view"),
    SEARCH("search"),
    TAKE_ME_THERE("take_me_there"),
    TAPPED_CATEGORY("tapped_category"),
    TAPPED_ACTION_BUTTON("tapped_action_button"),
    TAPPED_NEWS_AND_ARTICLES("tapped_news_and_articles"),
    TAPPED_SUGGESTED_LISTING("tapped_suggested_listing"),
    TAPPED_SUGGESTED_LISTING_WATCHLIST("tapped_suggested_listing_watchlist"),
}
