/*
 * Lists the actions a point-of-interest analytics event can report. Each constant carries the
 * lowercase string sent as its GA4 action name.
 */
package nz.co.fenrevel.feature.property.pointofinterest.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.GA4Action

@Instrumented
public enum class POIAction(public override val actionName: String) : GA4Action {
    VIEW("view"),
    SAVE("save"),
    START("start"),
    SUBMIT("submit"),
    CANCEL("cancel"),
    REFINE("refine"),
    CLEAR("clear"),
    REMOVE("remove")
}
