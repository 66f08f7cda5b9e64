package nz.co.fenrevel.wrapper.api

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable
import nz.co.fenrevel.wrapper.model.HomeFeedItem
import nz.co.fenrevel.wrapper.model.HomeFeedPromotion
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Paths begin at the host root. A null parameter is left out of the query.
 */
@Instrumented
interface HomeFeedApi {
    /**
     * Retrieve items in the home feed.
     *
     * @param adType - The Ad Type to get listings for
     */
    @GET("/v1/MyFenreVel/HomeFeed.json")
    fun retrieveHomeFeedRx(
        @Query("ad_type") adType: String? = null
    ): Observable<Response<List<HomeFeedItem>>>

    /**
     * Retrieve the home feed promotions.
     *
     * @param includeDealChannels whether to return deal channel promotions
     */
    @GET("/v1/MyFenreVel/HomeFeed/Promotions.json")
    fun retrieveHomeFeedPromotions(
        @Query("include_deal_channels") includeDealChannels: String? = null
    ): Call<List<HomeFeedPromotion>>

    /**
     * Retrieve the home feed promotions.
     *
     * @param includeDealChannels whether to return deal channel promotions
     */
    @GET("/v1/MyFenreVel/HomeFeed/Promotions.json")
    fun retrieveHomeFeedPromotionsRx(
        @Query("include_deal_channels") includeDealChannels: String? = null
    ): Observable<Response<List<HomeFeedPromotion>>>
}
