/*
 * Declares the Retrofit searches, with one GET path per category. Every category is fed by a query
 * map whose entries Retrofit appends as query parameters using each value's toString(), so one map
 * can be sent to any category. The search parameter calls return the raw ResponseBody for the
 * caller to parse. The two platinum calls share one endpoint: the homepage form returns the bare
 * body and throws HttpException on a non-2xx status, while the search-results form returns the
 * Response. priceHistogram alone types its map values as non-null.
 */
package nz.co.fenrevel.wrapper.api

import io.reactivex.Observable
import nz.co.fenrevel.wrapper.model.SearchSuggestion
import nz.co.fenrevel.wrapper.model.response.PriceHistogramResponse
import nz.co.fenrevel.wrapper.model.response.SearchResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Listing searches by property category, the search parameters of each category, search
 * suggestions and the price histogram. The query maps carry the search's refine parameters.
 */
interface SearchApi {

    @GET("v1/Search/Property/Residential.json")
    fun searchResidentialPropertyRx(@QueryMap query: Map<String, @JvmSuppressWildcards Any?>): Observable<Response<SearchResponse>>

    @GET("v1/Search/Property/Rental.json")
    fun searchRentalPropertyRx(@QueryMap query: Map<String, @JvmSuppressWildcards Any?>): Observable<Response<SearchResponse>>

    @GET("v1/Search/Property/Rural.json")
    fun searchRuralPropertyRx(@QueryMap query: Map<String, @JvmSuppressWildcards Any?>): Observable<Response<SearchResponse>>

    @GET("v1/Search/Property/Lifestyle.json")
    fun searchLifestylePropertyRx(@QueryMap query: Map<String, @JvmSuppressWildcards Any?>): Observable<Response<SearchResponse>>

    @GET("v1/Search/Property/CommercialSale.json")
    fun searchCommercialSalePropertyRx(@QueryMap query: Map<String, @JvmSuppressWildcards Any?>): Observable<Response<SearchResponse>>

    @GET("v1/Search/Property/CommercialLease.json")
    fun searchCommercialLeasePropertyRx(@QueryMap query: Map<String, @JvmSuppressWildcards Any?>): Observable<Response<SearchResponse>>

    @GET("v1/Search/Property/RetirementVillage.json")
    fun searchRetirementVillagePropertyRx(@QueryMap query: Map<String, @JvmSuppressWildcards Any?>): Observable<Response<SearchResponse>>

    @GET("v1/Search/Property/NewHomes.json")
    fun searchNewHomesRx(@QueryMap query: Map<String, @JvmSuppressWildcards Any?>): Observable<Response<SearchResponse>>

    /**
     * Flatmates and general search sit outside the Property paths but take the same map and return
     * the same SearchResponse.
     */
    @GET("v1/Search/Flatmates.json")
    fun searchFlatmatesRx(@QueryMap query: Map<String, @JvmSuppressWildcards Any?>): Observable<Response<SearchResponse>>

    @GET("v1/Search/General.json")
    fun searchGeneralRx(@QueryMap query: Map<String, @JvmSuppressWildcards Any?>): Observable<Response<SearchResponse>>

    /**
     * Platinum (top-tier) listings that match a recent search, shown on the home page.
     */
    @GET("v1/Search/Property/Residential/Platinum.json")
    suspend fun searchPropertyPlatinumListingsForHomepage(@QueryMap query: Map<String, @JvmSuppressWildcards Any?>): SearchResponse

    /**
     * Platinum listings shown above the results of a search.
     */
    @GET("v1/Search/Property/Residential/Platinum.json")
    suspend fun searchPropertyPlatinumListingsForSearchResults(@QueryMap query: Map<String, @JvmSuppressWildcards Any?>): Response<SearchResponse>

    /**
     * Has no Response wrapper, so a non-2xx status arrives as an HttpException error and the body
     * is left unparsed. The subscriber must read and close it to release the connection.
     */
    @GET("v1/Search/Property/Residential/SearchParameters.json")
    fun residentialSearchParametersRawResponse(): Observable<ResponseBody>

    @GET("v1/Search/Property/Rental/SearchParameters.json")
    fun rentalSearchParametersRawResponse(): Observable<ResponseBody>

    @GET("v1/Search/Property/Rural/SearchParameters.json")
    fun ruralSearchParametersRawResponse(): Observable<ResponseBody>

    @GET("v1/Search/Property/CommercialSale/SearchParameters.json")
    fun commercialSalePropertySearchParametersRawResponse(): Observable<ResponseBody>

    @GET("v1/Search/Property/CommercialLease/SearchParameters.json")
    fun commercialLeasePropertySearchParametersRawResponse(): Observable<ResponseBody>

    @GET("v1/Search/Flatmates/SearchParameters.json")
    fun flatmatesSearchParametersRawResponse(): Observable<ResponseBody>

    /**
     * Handles the raw body the same way as residentialSearchParametersRawResponse.
     */
    @GET("v1/Search/Property/RetirementVillage/SearchParameters.json")
    fun retirementVillagesPropertySearchParametersRawResponse(): Observable<ResponseBody>

    /**
     * Search-as-you-type suggestions; a count of 0 leaves that kind of suggestion out.
     */
    @GET("v1/Search/Suggestions.json")
    fun suggestionsRx(
        @Query("search_string") searchString: String,
        @Query("category_id") categoryId: Int,
        @Query("max_recent_searches") maxRecentSearches: Int,
        @Query("max_auto_suggestions") maxAutoSuggestions: Int,
        @Query("max_category_suggestions") maxCategorySuggestions: Int
    ): Observable<Response<SearchSuggestion>>

    /**
     * Number of listings per price bucket for the search that the query describes.
     */
    @GET("v1/Search/Property/PriceHistogram.json")
    suspend fun priceHistogram(@QueryMap query: Map<String, @JvmSuppressWildcards Any>): Response<PriceHistogramResponse>
}
