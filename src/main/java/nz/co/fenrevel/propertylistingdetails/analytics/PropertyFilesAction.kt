/*
 * Gives each property-files GA4 action a fixed lowercase name, which
 * PropertyFilesEvent_GeneratedAnalyticsEvent reads into the action parameter.
 */
package nz.co.fenrevel.propertylistingdetails.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.GA4Action

@Instrumented
enum class PropertyFilesAction : GA4Action {
    ACTION_CLICK {
        override val actionName: String = "click"
    },
    ACTION_SUBMIT {
        override val actionName: String = "submit"
    },
    ACTION_VIEW {
        override val actionName: String = "view"
    },
}
