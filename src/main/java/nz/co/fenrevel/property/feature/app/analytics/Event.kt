package nz.co.fenrevel.property.feature.app.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.GA4Event
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider
import nz.co.fenrevel.wrapper.model.AreaOfBusiness

/**
 * [trmi] event /app/app_start/[is_logged_in]/[play_services_status]
 * [description] Analytic when the app is started
 * @property isLoggedIn True if the user is currently logged in
 * @property playServicesStatus The ID of the Google play services status
 * [/description]
 */


/**
 * [description] Analytic for the status of the deeplink
 * @property action Handled or not handled
 * @property url The deeplink URL
 * [/description]
 */

@Instrumented
sealed class Event(override val key: String? = null) : AnalyticsEvent, BusinessLineProvider {
    /**
     * Every app event reports the ALL area of business rather than a single line.
     */
    override val lineOfBusiness: String
        get() = AreaOfBusiness.ALL.toString()

    /**
     * Uses the default null key, so the logged key falls back to "app_start".
     */
    data class AppStart(val isLoggedIn: Boolean, val playServicesStatus: String) : Event()

    /**
     * Also a GA4Event, so the action here is the one exposed to GA4 handling.
     */
    data class Deeplink(override val action: DeeplinkAction, val url: String) : Event(), GA4Event
}
