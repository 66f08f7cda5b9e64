package nz.co.fenrevel.property.soldsearch.soldsearch.network.api

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.platform.property.sold.model.SoldPropertyListing

/**
 * Use case for fetching detailed listing information for sold properties.
 */
@Instrumented
interface SoldListingUseCase {
    /**
     * Fetches listing data for a property by ID.
     *
     * @param propertyId The property ID to fetch listing for
     * @param returnNearbySold Whether to return nearby sold properties
     * @param returnNearbySale Whether to return nearby properties for sale
     * @return SoldPropertyListing containing detailed listing information
     */
    suspend fun getSoldListingData(
        propertyId: String,
        returnNearbySold: Boolean,
        returnNearbySale: Boolean,
    ): SoldPropertyListing
}
