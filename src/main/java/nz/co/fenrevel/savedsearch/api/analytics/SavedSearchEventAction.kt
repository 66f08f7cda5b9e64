/*
 * Enumerates saved-search and new-listings tap events for GA4 analytics; each constant overrides
 * actionName with the string reported for it.
 */
package nz.co.fenrevel.savedsearch.api.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.GA4Action

@Instrumented
enum class SavedSearchEventAction : GA4Action
{
    TAPPED_SAVED_SEE_ALL
    {
        override val actionName = "tapped_saved_see_all"
    },
    TAPPED_SAVED_SEARCH
    {
        override val actionName = "tapped_saved_search"
    },
    TAPPED_SAVED_SEARCH_HEART
    {
        override val actionName = "tapped_saved_search_heart"
    },
    TAPPED_SAVED_SEARCH_FROM_SEE_ALL
    {
        override val actionName = "tapped_saved_search_from_see_all"
    },
    TAPPED_SAVED_SEARCH_HEART_FROM_SEE_ALL
    {
        override val actionName = "tapped_saved_search_heart_from_see_all"
    },
    TAPPED_NEW_LISTINGS_SEARCH_SEE_ALL
    {
        // Analytics records this string, not the constant name, and this string carries the
        // from_see_all wording.
        override val actionName = "tapped_new_listings_search_from_see_all"
    },
    TAPPED_NEW_LISTINGS_SEARCH
    {
        override val actionName = "tapped_new_listings_search"
    }
}
