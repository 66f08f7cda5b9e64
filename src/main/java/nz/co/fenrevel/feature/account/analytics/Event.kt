/*
 * Defines the account feature's analytics events. Each one reports the line of business "root" and
 * may carry a key that replaces its default logged name.
 */
package nz.co.fenrevel.feature.account.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.GA4Action
import nz.co.fenrevel.common.analytics.api.GA4Event
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider

@Instrumented
internal sealed class Event(
    override val key: String? = null
) : AnalyticsEvent, BusinessLineProvider {
    override val lineOfBusiness: String = "root"

    /**
     * BookACourierEntry is built through Event() with the default null key, so the generated
     * provider logs it under book_a_courier_entry.
     */
    data class BookACourierEntry(
        override val action: GA4Action,
        val isUserInitiated: Boolean = true,
        val screenName: String,
        val origin: String
    ) : GA4Event, Event()
}
