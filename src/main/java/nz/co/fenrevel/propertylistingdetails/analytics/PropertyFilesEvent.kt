/*
 * Defines the property-files analytics event, which is at once an AnalyticsEvent, a GA4Event and a
 * BusinessLineProvider tagged with the PROPERTY area of business. Its PropertyFiles subtype
 * records one action with its origin and optional file details.
 */
package nz.co.fenrevel.propertylistingdetails.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.GA4Event
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider
import nz.co.fenrevel.wrapper.model.AreaOfBusiness

@Instrumented
sealed class PropertyFilesEvent : AnalyticsEvent, BusinessLineProvider, GA4Event {
    override val lineOfBusiness: String = AreaOfBusiness.PROPERTY.toString()

    /**
     * The Int flags default to 1, and hasFiles and propertyFileName default to null, which the
     * provider treats as absent.
     */
    @Instrumented
    data class PropertyFiles(
        override val action: PropertyFilesAction,
        val eventOrigin: String,
        val isUserInitiated: Int = 1,
        val hasFiles: Int? = null,
        val isFenreVelCreated: Int = 1,
        val propertyFileName: String? = null,
    ) : PropertyFilesEvent()
}
