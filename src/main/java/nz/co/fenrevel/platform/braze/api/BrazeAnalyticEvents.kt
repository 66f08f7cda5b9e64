package nz.co.fenrevel.platform.braze.api

import nz.co.fenrevel.common.analytics.api.GA4Action

/**
 * The class containing GA4 events for Braze.
 *
 */
public object BrazeAnalyticEvents {
    /**
     * actionName is the string reported to analytics, so renaming a value changes the recorded
     * event data.
     */
    public enum class Action(override val actionName: String) : GA4Action {
        SWIPE("swipe"),
        VIEW("view")
    }

}
