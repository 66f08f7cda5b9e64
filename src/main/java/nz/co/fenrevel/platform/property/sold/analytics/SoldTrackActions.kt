/*
 * Supplies the GA4Action values for sold-property tracking. Each entry overrides actionName with
 * the lowercase string that is logged as the action parameter.
 */
package nz.co.fenrevel.platform.property.sold.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.GA4Action

/**
 * Analytics actions for sold property tracking
 */
@Instrumented
public enum class SoldTrackActions: GA4Action {

    ADD(){
        override val actionName : String
            get() = "add"
    },

    VIEW {
        override val actionName : String
            get() = "view"
    },

    /**
     * CLICK is the default action of ClickTrackHomeButton and SelectTrackSuggestion.
     */
    CLICK{
        override val actionName : String
            get() = "click"
    },

    /**
     * CLOSE is the default action of DismissTrackHomeDetails.
     */
    CLOSE {
        override val actionName : String
            get() = "close"
    },

    REMOVE {
        override val actionName : String
            get() = "remove"
    },
}
