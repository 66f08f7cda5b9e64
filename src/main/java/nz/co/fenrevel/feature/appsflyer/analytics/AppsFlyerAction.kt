/*
 * Two GA4 actions for AppsFlyer deep links; each actionName becomes the "action" parameter when
 * events are mapped for logging.
 */
package nz.co.fenrevel.feature.appsflyer.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.GA4Action

@Instrumented
internal enum class AppsFlyerAction : GA4Action {
    DEEP_LINK {
        override val actionName = "deep_link"
    },
    DEFERRED_DEEP_LINK {
        override val actionName = "deferred_deep_link"
    }
}
