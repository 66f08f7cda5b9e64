/*
 * Fetches a sold listing through the repository and guarantees callers a non-null result,
 * forwarding the property ID and both nearby flags unchanged.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.api

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.platform.property.sold.model.SoldPropertyListing
import nz.co.fenrevel.platform.property.sold.repository.SoldPropertiesRepository

/**
 * Implementation of SoldListingUseCase that delegates to the SoldPropertiesRepository.
 */
@Instrumented
class SoldListingUseCaseImpl(
    private val repository: SoldPropertiesRepository,
) : SoldListingUseCase {

    override suspend fun getSoldListingData(
        propertyId: String,
        returnNearbySold: Boolean,
        returnNearbySale: Boolean,
    ): SoldPropertyListing {
        // If the repository returns null, checkNotNull throws IllegalStateException reading "No
        // sold listing " plus the ID, so callers must handle an exception rather than null.
        return checkNotNull(repository.getListingData(propertyId, returnNearbySold, returnNearbySale)) { "No sold listing $propertyId" }
    }
}
