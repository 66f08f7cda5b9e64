/*
 * Defines the property screen-view analytics events as a sealed Screen hierarchy nested under
 * ScreenView. ListingDetail carries a listing and an optional saved place, PartnerCard carries a
 * screen name, and the other screens carry no data.
 */
package nz.co.fenrevel.propertylistingdetails.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POISavedPlace
import nz.co.fenrevel.wrapper.model.AreaOfBusiness
import nz.co.fenrevel.wrapper.model.Listing

public sealed class Screen : AnalyticsEvent, BusinessLineProvider {
    /**
     * Recomputed on each read from AreaOfBusiness.PROPERTY instead of being stored as a string.
     */
    override val lineOfBusiness: String
        get() = AreaOfBusiness.PROPERTY.toString()

    // Groups the screen-view events; each one still extends Screen directly.
    public object ScreenView {
        public object GeneralPropertyEnquiry : Screen()

        // When poiSavedPlace is null, that parameter is left out of the logged event.
        public data class ListingDetail(public val listing: Listing, public val poiSavedPlace: POISavedPlace?) : Screen()

        public data class PartnerCard(
            public val screenName: String,
        ) : Screen()

        public object RentiBooking : Screen()

        public object RentiEnquiry : Screen()

        public object FenreVelInsuranceWebsite : Screen()
    }
}
