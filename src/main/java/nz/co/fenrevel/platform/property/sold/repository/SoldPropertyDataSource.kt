/*
 * Wraps the sold-property Retrofit API so callers can fetch listing details and address search
 * results through suspend calls. The API object is built from the injected service's Retrofit
 * instance on first use and then reused. Responses come back raw, so callers must check success
 * and the body themselves.
 */
package nz.co.fenrevel.platform.property.sold.repository

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.platform.property.sold.network.api.RetrofitService
import nz.co.fenrevel.platform.property.sold.network.api.SoldPropertyApi
import nz.co.fenrevel.platform.property.sold.network.dto.AddressSearchResponseDto
import nz.co.fenrevel.platform.property.sold.network.dto.SoldPropertyDetailsResponse
import nz.co.fenrevel.shared.property.sold.search.model.AddressSuggestionType
import retrofit2.Response

@Instrumented
class SoldPropertyDataSource(private val retrofitService: RetrofitService) {
    /**
     * Created on the first read of value and then shared by both calls; Kotlin's default lazy is
     * synchronized, so concurrent first calls still build a single instance.
     */
    private val soldSearchApi = lazy {
        retrofitService.retrofit.create(SoldPropertyApi::class.java)
    }

    suspend fun getListingData(
        propertyIds: String,
        returnNearbySold: Boolean,
        returnNearbySale: Boolean,
        returnMarketInsights: Boolean,
        returnEstimateTrends: Boolean,
        returnBuyerDemand: Boolean
    ): Response<SoldPropertyDetailsResponse> =
        soldSearchApi.value.getSoldPropertyDetails(
            propertyIds,
            returnNearbySale,
            returnNearbySold,
            returnMarketInsights,
            returnEstimateTrends,
            returnBuyerDemand
        )

    suspend fun getSearchResultsByAddress(searchText: String, type: AddressSuggestionType?): Response<AddressSearchResponseDto> {
        // A null suggestion type is forwarded as null, not replaced with a default value.
        return soldSearchApi.value.getSearchResultsByAddress(searchText, type?.value)
    }
}
