/*
 * Defines the two GA4 deeplink outcomes, each giving the actionName string sent as a deeplink
 * event's action.
 */
package nz.co.fenrevel.property.feature.app.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.GA4Action

@Instrumented
enum class DeeplinkAction : GA4Action {

    HANDLED {
        override val actionName = "handled"
    },
    NOT_HANDLED {
        override val actionName = "not_handled"
    }
}
