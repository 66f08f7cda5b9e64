package nz.co.fenrevel.wrapper.api

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable
import nz.co.fenrevel.wrapper.model.AttributeOption
import nz.co.fenrevel.wrapper.model.CategoryDTO
import nz.co.fenrevel.wrapper.model.CollectionContainer
import nz.co.fenrevel.wrapper.model.CountrySuggestion
import nz.co.fenrevel.wrapper.model.JSONThreeTierLocality
import nz.co.fenrevel.wrapper.model.JSONTwoTierLocality
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import nz.co.fenrevel.wrapper.model.ComplaintSubject

/**
 * The call, Rx and suspend forms share endpoints. Retrofit omits null query parameters and
 * headers, so a null eTag means an unconditional fetch.
 */
@Instrumented
interface CatalogueApi {
    /**
     * Retrieve search options through retrofit
     * @param key key to find search options for (e.g. clothing_gender)
     * @param dependentValue the value which linked attribute options depend on
     */
    @GET("/v1/SearchOptions.json")
    fun retrieveSearchOptionsRx(
        @Query("key") key: String? = null,
        @Query("dependent_value") dependentValue: String? = null
    ): Observable<Response<List<AttributeOption>>>

    /**
     * Returns the body directly, so an HTTP error is thrown as an exception instead of being
     * returned in a Response.
     */
    @GET("/v1/SearchOptions.json")
    suspend fun retrieveSearchOptions(
        @Query("key") key: String? = null,
        @Query("dependent_value") dependentValue: String? = null
    ): List<AttributeOption>

    /**
     * Retrieves categories with optional query parameters.
     * @param eTag Previously cached categories version
     * @param queryParams paramaters appended to the URL
     */
    @GET("v1/Categories.json")
    fun retrieveCategories(
        @QueryMap queryParams: Map<String, @JvmSuppressWildcards Any>,
        @Header("If-None-Match") eTag: String? = null
    ): Call<CategoryDTO>

    /**
     * Retrieves categories with a specified category number and optional query parameters.
     * @param number Category number
     * @param eTag Previously cached categories version
     * @param queryParams paramaters appended to the URL
     */
    @GET("v1/Categories/{number}.json")
    fun retrieveCategories(
        @Path("number") number: String,
        @QueryMap queryParams: Map<String, @JvmSuppressWildcards Any>,
        @Header("If-None-Match") eTag: String? = null
    ): Call<CategoryDTO>

    /**
     * Retrieves categories with a specified category number and optional query parameters.
     * @param number Category number
     * @param eTag Previously cached categories version
     * @param queryParams paramaters appended to the URL
     */
    @GET("v1/Categories/{number}.json")
    fun retrieveCategoriesRx(
        @Path("number") number: String,
        @QueryMap queryParams: Map<String, @JvmSuppressWildcards Any>,
        @Header("If-None-Match") eTag: String? = null
    ): Observable<Response<CategoryDTO>>

    /**
     * Retrieves categories with optional query parameters.
     * @param eTag Previously cached categories version
     * @param queryParams paramaters appended to the URL
     */
    @GET("v1/Categories.json")
    fun retrieveCategoriesRx(
        @QueryMap queryParams: Map<String, @JvmSuppressWildcards Any>,
        @Header("If-None-Match") eTag: String? = null
    ): Observable<Response<CategoryDTO>>

    /**
     * Retrieve the list of the localities, regions and districts
     * @param eTag Previously cached localities version
     */
    @GET("v1/Localities.json")
    suspend fun retrieveLocalities(
        @Header("If-None-Match") eTag: String?
    ): Response<List<JSONThreeTierLocality>>

    /**
     * Retrieve the list of membership areas and motors areas
     */
    @GET("v1/TmAreas.json")
    suspend fun retrieveMembershipAndMotorsLocalities(
        @Header("If-None-Match") eTag: String?
    ): List<JSONTwoTierLocality>

    /**
     * Retrieve the list of membership areas and motors areas
     */
    @GET("v1/TmAreas.json")
    fun retrieveMembershipAndMotorsLocalitiesRx(
        @Header("If-None-Match") eTag: String?
    ): Observable<List<JSONTwoTierLocality>>

    /**
     * Retrieves a list of all countries, with an optional filter string.
     * @param filter Search on country name or code
     * @param page Page number
     * @param rows Max rows returned
     */
    @GET("/v1/Lookups/Countries.json")
    fun lookupCountries(
        @Query("filter") filter: String? = null,
        @Query("page") page: Int? = 1,
        @Query("rows") rows: Int? = 50
    ): Call<CollectionContainer<CountrySuggestion>>

    /**
     * Retrieves a list of all countries, with an optional filter string.
     * @param filter Search on country name or code
     * @param page Page number
     * @param rows Max rows returned
     */
    @GET("/v1/Lookups/Countries.json")
    fun lookupCountriesRx(
        @Query("filter") filter: String? = null,
        @Query("page") page: Int? = 1,
        @Query("rows") rows: Int? = 50
    ): Observable<Response<CollectionContainer<CountrySuggestion>>>

    /**
     * The subjects a listing can be reported under.
     */
    @GET("v1/ComplaintSubjects.json")
    fun retrieveComplaintSubjectRx(): Observable<Response<List<ComplaintSubject>>>
}
