/*
 * Declares the Retrofit call for the location options.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.network

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The location options of the search: how many listings each region, district and suburb holds,
 * narrowed to the selected locations when any are given (comma-separated ids).
 */
interface LocationOptionsApi {

    /**
     * The path is resolved against the Retrofit base URL. Retrofit leaves out any query parameter
     * whose value is null. Wrapping the body in Response returns HTTP error statuses instead of
     * throwing.
     */
    @GET("v1/Search/LocationOptions.json")
    suspend fun getLocationOptions(
        @Query("region_ids") regions: String?,
        @Query("district_ids") districts: String?,
        @Query("suburb_ids") suburbs: String?,
    ): Response<List<LocationOption>>
}
