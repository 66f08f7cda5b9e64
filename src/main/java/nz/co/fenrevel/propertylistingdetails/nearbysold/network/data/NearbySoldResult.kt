/*
 * Carries the nearby-sold carousel together with the property's display city and suburb.
 */
package nz.co.fenrevel.propertylistingdetails.nearbysold.network.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCarouselModel

@Instrumented
data class NearbySoldResult(
    val nearbySold: PropertyCarouselModel,
    val city: String?,
    val suburb: String?,
) {
    companion object {
        /**
         * Fallback the repository returns on failure: an empty carousel with blank, not null, city
         * and suburb.
         */
        val UNAVAILABLE = NearbySoldResult(PropertyCarouselModel(emptyList()), "", "")
    }
}
