/*
 * Marks analytics events as belonging to the property line of business by default.
 */
package nz.co.fenrevel.property.feature.base.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider
import nz.co.fenrevel.wrapper.model.AreaOfBusiness

interface PropertyAnalyticsEvent : AnalyticsEvent, BusinessLineProvider {

    /**
     * Implementers may override this; the default is AreaOfBusiness.PROPERTY's toString.
     */
    override val lineOfBusiness: String
        get() = AreaOfBusiness.PROPERTY.toString()
}
