/*
 * Declares the suspend operations for loading sold property listing data and for searching
 * addresses; both results are nullable, and the optional flags and type filter default to false or
 * null.
 */
package nz.co.fenrevel.platform.property.sold.repository

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.platform.property.sold.model.SoldPropertyListing
import nz.co.fenrevel.shared.property.sold.search.model.AddressSuggestion
import nz.co.fenrevel.shared.property.sold.search.model.AddressSuggestionType

@Instrumented
interface SoldPropertiesRepository {
    /**
     * The trailing flags default to false here, and an override cannot redeclare defaults, so
     * callers that omit them through either type get false.
     */
    suspend fun getListingData(
        propertyIds: String,
        returnNearbySold: Boolean,
        returnNearbySale: Boolean,
        returnMarketInsights: Boolean = false,
        returnEstimateTrends: Boolean = false,
        returnBuyerDemand: Boolean = false
    ): SoldPropertyListing?

    suspend fun getSearchResultsByAddress(
        searchText: String,
        type: AddressSuggestionType? = null
    ): List<AddressSuggestion>?
}
