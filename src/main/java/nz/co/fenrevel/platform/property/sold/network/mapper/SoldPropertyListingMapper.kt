/*
 * Declares the single conversion from a sold property details response into the
 * SoldPropertyListing model that the repository returns.
 */
package nz.co.fenrevel.platform.property.sold.network.mapper

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.platform.property.sold.model.SoldPropertyListing
import nz.co.fenrevel.platform.property.sold.network.dto.SoldPropertyDetailsResponse

@Instrumented
interface SoldPropertyListingMapper {
        fun mapSoldListing(response: SoldPropertyDetailsResponse): SoldPropertyListing
}
