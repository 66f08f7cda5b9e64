package nz.co.fenrevel.feature.delivery.address.api

import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.searchutil.api.model.SearchResultModel
import nz.co.fenrevel.wrapper.model.response.SearchResponse

interface DefaultDeliveryAddressManagerApi {

    /**
     * Returns the delivery address status last seen, for later comparison in
     * shouldInvalidateSearch.
     */
    fun getLastKnownDeliveryAddressStatus(): DeliveryAddressStatus

    /**
     * Checks if it is required to invalidate the current search result based on the previous DeliveryAddressStatus.
     */
    fun shouldInvalidateSearch(
        searchInfo: SearchInfo<SearchResponse>,
        previousDeliveryAddressStatus: DeliveryAddressStatus?,
        items: List<SearchResultModel>,
        isShippingPersonalisationEnabled: Boolean
    ): Boolean
}
