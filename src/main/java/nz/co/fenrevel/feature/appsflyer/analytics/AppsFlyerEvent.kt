/*
 * A sealed set of AppsFlyer analytics events, each reporting the property line of business and
 * defaulting to its own GA4 action.
 */
package nz.co.fenrevel.feature.appsflyer.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.GA4Action
import nz.co.fenrevel.common.analytics.api.GA4Event
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider

@Instrumented
sealed class AppsFlyerEvent: AnalyticsEvent, BusinessLineProvider, GA4Event {
    override val lineOfBusiness = "property"

    /**
     * eventOrigin has no default, so callers must always give it; eventName defaults to
     * "appsflyer" but may be null, which drops event_name from the logged parameters.
     */
    data class AppsFlyerClicked(
        val eventName: String? = "appsflyer",
        override val action: GA4Action = AppsFlyerAction.DEEP_LINK,
        val eventOrigin: String
    ): AppsFlyerEvent()

    data class DeferredDeeplink(
        val eventName: String? = "appsflyer",
        override val action: GA4Action = AppsFlyerAction.DEFERRED_DEEP_LINK,
        val eventOrigin: String
    ): AppsFlyerEvent()
}
