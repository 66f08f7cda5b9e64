/*
 * Declares the sold-property screen view events as Screen subclasses grouped inside ScreenView.
 * Each one reports the property line of business, and Screen_GeneratedAnalyticsEvent turns it into
 * a named LoggableEvent.
 */
package nz.co.fenrevel.platform.property.sold.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider

sealed class Screen : AnalyticsEvent, BusinessLineProvider {
    override val lineOfBusiness: String = "property"

    // Groups the screen view events; each one extends Screen directly.
    object ScreenView {
        /**
         * Has no fields, so it logs with an empty parameter map.
         */
        object SoldSearchMap : Screen()

        /**
         * propertyId is required and always logged. The other fields are left out of the logged
         * parameters when null.
         */
        data class SoldListingDetailsPage(
            val propertyId: String,
            val bedrooms: String?,
            val bathrooms: String?,
            val city: String?,
            val suburb: String?,
            val title: String?,
        ) : Screen()

        /**
         * Has the same fields as SoldListingDetailsPage but logs under its own event name.
         */
        data class HomeOwnerDetails(
            val propertyId: String,
            val bedrooms: String?,
            val bathrooms: String?,
            val city: String?,
            val suburb: String?,
            val title: String?,
        ) : Screen()
    }
}
