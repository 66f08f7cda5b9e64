/*
 * Retrofit endpoints for property insights, each returning an RxJava Observable of the raw
 * Retrofit Response, so callers read the HTTP status and body themselves.
 */
package nz.co.fenrevel.wrapper.api

import io.reactivex.Observable

import nz.co.fenrevel.wrapper.model.response.insightsdetails.InsightsSearchData
import nz.co.fenrevel.wrapper.model.response.propertydetails.PropertyDataDetails

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface PropertyInsightsApi {

    @GET("v1/Property/Insights/Details/{guid}.json")
    fun detailsByGuidRx(@Path("guid") guid: String): Observable<Response<PropertyDataDetails>>

    /**
     * Each entry of filters is sent as one query parameter.
     */
    @GET("v1/Property/Insights.json")
    fun searchInsightsRx(@QueryMap filters: Map<String, @JvmSuppressWildcards Any>): Observable<Response<InsightsSearchData>>
}
