package nz.co.fenrevel.enquiryform.network

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.enquiryform.data.model.AppraisalEmailRequest
import nz.co.fenrevel.enquiryform.data.model.AppraisalRequest
import nz.co.fenrevel.enquiryform.network.model.AppraisalGenericResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Both calls return the raw Response, so callers must check the HTTP status as well as the body.
 */
@Instrumented
internal interface AppraisalFormApi {

    /**
     * Save a new agent appraisal request.
     *
     * POST v1/Property/Agents/Appraisals.json
     *
     * @param appraisalRequest The appraisal request to save.
     */
    @POST("v1/Property/Agents/Appraisals.json")
    suspend fun createAgentAppraisal(@Body appraisalRequest: AppraisalRequest)
    : Response<AppraisalGenericResponse>

    /**
     * Emails the seller of the listing.
     *
     * POST v1/Listings/{listingId}/EmailPropertySeller.json
     *
     * @param listingId The ID of the listing that the enquiry pertains to.
     * @param request The object encapsulating the enquiry details.
     */
    @POST("v1/Listings/{listingId}/EmailPropertySeller.json")
    suspend fun emailSeller(
        @Path("listingId") listingId: String,
        @Body request: AppraisalEmailRequest,
    ): Response<AppraisalGenericResponse>
}
