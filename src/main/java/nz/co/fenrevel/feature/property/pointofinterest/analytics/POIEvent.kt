/*
 * Defines the point-of-interest analytics events as one sealed family, so a when over its
 * subclasses can cover each kind. Each subclass reports a POIAction and the property line of
 * business. None passes a key to the base, so key stays null and the mapper falls back to a fixed
 * event name.
 */
package nz.co.fenrevel.feature.property.pointofinterest.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.GA4Event
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POISavedPlace
import nz.co.fenrevel.wrapper.model.AreaOfBusiness

@Instrumented
public sealed class POIEvent(
    override val key: String? = null
) : AnalyticsEvent, BusinessLineProvider {
    /**
     * Computed on each read from AreaOfBusiness.PROPERTY, so all three event kinds report the same
     * business line.
     */
    public override val lineOfBusiness: String
        get() = AreaOfBusiness.PROPERTY.toString()

    @Instrumented
    public data class SavedPlaces(
        public override val action: POIAction,
        public val screenName: String = "travel_time_filter",
        public val eventOrigin: String?,
        public val addressInputMethod:String? = null,
        public val isUserInitiated: Int = 1,
        public val isFenreVelCreated: Int = 1,
    ) : POIEvent(), GA4Event

    /**
     * Adds four travel-time fields to the SavedPlaces fields; they default to null and are left
     * out of the logged parameters while null.
     */
    @Instrumented
    public data class TravelTime(
        public override val action: POIAction,
        public val screenName: String = "travel_time_filter",
        public val eventOrigin: String?,
        public val addressInputMethod:String? = null,
        public val isUserInitiated: Int = 1,
        public val isFenreVelCreated: Int = 1,
        public val maxTravelTime: String? = null,
        public val transportationMethod: String? = null,
        public val labelType: String? = null,
        public val customLabel: String? = null,
    ) : POIEvent(), GA4Event

    @Instrumented
    public data class SavePOIAddress(
        public override val action: POIAction,
        public val screenName: String = "travel_time_filter",
        public val eventOrigin: String?,
        public val poiSavedPlace: POISavedPlace,
    ) : POIEvent(), GA4Event
}
