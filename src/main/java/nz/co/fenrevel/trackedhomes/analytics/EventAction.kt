/*
 * Supplies the GA4 action names for tracked-homes events: each constant overrides actionName with
 * a fixed lowercase string, which the event mappers send as the action parameter.
 */
package nz.co.fenrevel.trackedhomes.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.analytics.api.GA4Action

@Instrumented
enum class EventAction : GA4Action {
    REMOVE {
        override val actionName: String
            get() = "remove"
    },
    VIEW {
        override val actionName: String
            get() = "view"
    },
    SEARCH {
        override val actionName: String
            get() = "search"
    }
}
