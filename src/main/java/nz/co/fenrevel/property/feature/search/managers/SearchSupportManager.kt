/*
 * Runs a search the app starts itself rather than one the user starts. It picks the search
 * endpoint that matches the search type and adds fixed flags, the row count and an optional start
 * date to the caller's parameters. It returns an Observable that retries failed attempts and
 * replays its result.
 */
package nz.co.fenrevel.property.feature.search.managers

import io.reactivex.Observable
import nz.co.fenrevel.propertysearch.api.model.SearchType
import nz.co.fenrevel.propertysearch.api.model.SearchTypeCommercialLease
import nz.co.fenrevel.propertysearch.api.model.SearchTypeCommercialSale
import nz.co.fenrevel.propertysearch.api.model.SearchTypeFlatmatesWanted
import nz.co.fenrevel.propertysearch.api.model.SearchTypeNewHomes
import nz.co.fenrevel.propertysearch.api.model.SearchTypeResidentialRent
import nz.co.fenrevel.propertysearch.api.model.SearchTypeResidentialSale
import nz.co.fenrevel.propertysearch.api.model.SearchTypeRetirementVillages
import nz.co.fenrevel.propertysearch.api.model.SearchTypeRural
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.response.SearchResponse
import retrofit2.Response

class SearchSupportManager(private val wrapper: FenreVelWrapper) {
    /**
     * params is changed in place once the API emits, so the caller's map keeps the added keys and
     * loses its own values for them.
     */
    fun getSystemInitiatedSearchResponseObservable(
        searchType: SearchType,
        params: HashMap<String, String?>,
        rows: Int,
        dateFrom: String?
    ): Observable<Response<SearchResponse>> {
        // retry(2) resubscribes the whole chain, including the API lookup, giving at most three
        // attempts. cache() shares one result with every subscriber.
        return wrapper.getSearchApiRx().flatMap { api ->
            val searchCall: (Map<String, String?>) -> Observable<Response<SearchResponse>> = when (searchType) {
                is SearchTypeResidentialSale -> api::searchResidentialPropertyRx
                is SearchTypeResidentialRent -> api::searchRentalPropertyRx
                is SearchTypeRural -> api::searchRuralPropertyRx
                is SearchTypeCommercialSale -> api::searchCommercialSalePropertyRx
                is SearchTypeCommercialLease -> api::searchCommercialLeasePropertyRx
                is SearchTypeFlatmatesWanted -> api::searchFlatmatesRx
                is SearchTypeNewHomes -> api::searchNewHomesRx
                is SearchTypeRetirementVillages -> api::searchRetirementVillagePropertyRx
            }

            // These four keys always replace any caller value.
            params["return_did_you_mean"] = true.toString()
            params["user_initiated"] = false.toString()
            params["return_canonical"] = false.toString()
            params["rows"] = rows.toString()
            // A null or blank dateFrom leaves any existing date_from untouched.
            if (!dateFrom.isNullOrBlank()) {
                params["date_from"] = dateFrom
            }

            // toMap hands over a snapshot, so later edits to params do not reach this request.
            searchCall.invoke(params.toMap())
        }.retry(2).cache()
    }
}
