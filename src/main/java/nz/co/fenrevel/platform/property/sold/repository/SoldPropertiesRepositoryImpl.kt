/*
 * Implements the sold property repository by calling the data source and converting its response
 * with the injected mappers. Each method runs wholly inside withContext on the injected
 * dispatcher. It wraps the data-source call in getAPIResult and hands the outcome to parse, whose
 * lambda maps the decoded response. No state is kept beyond the four constructor dependencies, so
 * calls are independent.
 */
package nz.co.fenrevel.platform.property.sold.repository

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import nz.co.fenrevel.platform.property.sold.model.SoldPropertyListing
import nz.co.fenrevel.platform.property.sold.network.mapper.AddressSearchMapper
import nz.co.fenrevel.platform.property.sold.network.mapper.SoldPropertyListingMapper
import nz.co.fenrevel.shared.property.sold.search.model.AddressSuggestion
import nz.co.fenrevel.shared.property.sold.search.model.AddressSuggestionType
import nz.co.fenrevel.wrapper.network.util.getAPIResult
import nz.co.fenrevel.wrapper.network.util.parse

@Instrumented
class SoldPropertiesRepositoryImpl(
        private val api: SoldPropertyDataSource,
        private val dispatcher: CoroutineDispatcher,
        private val soldPropertyListingMapper: SoldPropertyListingMapper,
        private val addressSearchMapper: AddressSearchMapper
) : SoldPropertiesRepository {

    /**
     * Every flag is passed through by name unchanged; the defaults come from the interface, since
     * this override cannot declare its own.
     */
    override suspend fun getListingData(
            propertyIds: String,
            returnNearbySold: Boolean,
            returnNearbySale: Boolean,
            returnMarketInsights: Boolean,
            returnEstimateTrends: Boolean,
            returnBuyerDemand: Boolean
    ): SoldPropertyListing? = withContext(dispatcher) {
        val response = getAPIResult {
            api.getListingData(
                    propertyIds = propertyIds,
                    returnNearbySold = returnNearbySold,
                    returnNearbySale = returnNearbySale,
                    returnMarketInsights = returnMarketInsights,
                    returnEstimateTrends = returnEstimateTrends,
                    returnBuyerDemand = returnBuyerDemand
            )
        }
        // The value of parse becomes the value of withContext and so the method's result; the
        // mapper only sees a decoded SoldPropertyDetailsResponse.
        response.parse {
            soldPropertyListingMapper.mapSoldListing(it)
        }
    }

    override suspend fun getSearchResultsByAddress(
        searchText: String,
        type: AddressSuggestionType?
    ): List<AddressSuggestion>? {
        return withContext(dispatcher) {
            val response = getAPIResult {
                // Search text and type are passed by position; a null type is forwarded as it is
                // rather than replaced.
                api.getSearchResultsByAddress(
                    searchText,
                    type
                )
            }
            response.parse { addressSearchMapper.mapAddressSearchResults(it) }
        }
    }
}
