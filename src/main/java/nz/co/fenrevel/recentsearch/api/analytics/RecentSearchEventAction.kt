/*
 * Gives each recent search analytics action the name it is reported under through GA4Action.
 */
package nz.co.fenrevel.recentsearch.api.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.analytics.api.GA4Action

@Instrumented
enum class RecentSearchEventAction(override val actionName: String) : GA4Action {
    TAPPED_RECENT_SEARCH("tapped_recent_search"),
    /**
     * The reported name ends in favourite, so match on actionName, not the constant name.
     */
    TAPPED_HEART_RECENT_SEARCH("tapped_heart_recent_favourite"),
}
