package nz.co.fenrevel.agent.reviews.network.api

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.agent.reviews.network.api.model.AgentReviewsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The leading slash in the path resolves against the base URL's host, dropping any base path. A
 * null memberEmailAddress is left out of the query, and non-2xx replies return as Response rather
 * than throwing.
 */
@Instrumented
/**
 * Operations about agent reviews
 */
interface AgentReviewsApi {
    /**
     * Get a list of agent reviews
     *
     * @param [urlSlug] The URL slug for an agent
     * @param [rows] The number of rows in a collection to include in a response
     * @param [page] The page of the collection to include in a response
     * @param [memberEmailAddress] An optional member email address
     * @return [AgentReviewsResponse]
     */
    @GET("/v1/Property/AgentDirectory/Profiles/{urlSlug}/ReviewAndTestimonial.json")
    suspend fun getReviewAndTestimonials(
        @Path("urlSlug") urlSlug: String,
        @Query("rows") rows: Int,
        @Query("page") page: Int,
        @Query("memberEmailAddress") memberEmailAddress: String?,
    ): Response<AgentReviewsResponse>
}
