/*
 * Declares the Retrofit calls about members, addressed either by a member id in the path or by a
 * nickname in the query. The profile, feedback, nickname and full sign-up calls come in Rx form
 * and emit a Response for every HTTP status. Basic sign-up and edit are suspend functions that
 * also return Response, so a refused request is read from code() and errorBody() instead of being
 * caught.
 */
package nz.co.fenrevel.wrapper.api

import io.reactivex.Observable
import nz.co.fenrevel.wrapper.model.Feedback
import nz.co.fenrevel.wrapper.model.FeedbackCount
import nz.co.fenrevel.wrapper.model.membership.CreateBasicMembershipRequest
import nz.co.fenrevel.wrapper.model.membership.CreateMembershipResponse
import nz.co.fenrevel.wrapper.model.request.CreateMembershipRequest
import nz.co.fenrevel.wrapper.model.request.EditMembershipRequest
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import nz.co.fenrevel.wrapper.model.response.MemberIdForNicknameResponse
import nz.co.fenrevel.wrapper.model.response.MemberResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Members: public profiles, feedback counts, nickname look-up, sign-up and profile changes.
 */
interface MembershipApi {

    /**
     * memberId is an Int here but a String in the feedback calls; Retrofit writes either into the
     * path with toString(), so 42 and "42" build the same URL.
     */
    @GET("v1/Member/{member_id}/Profile.json")
    fun retrievePublicProfileRx(@Path("member_id") memberId: Int): Observable<Response<MemberResponse>>

    @GET("v1/Member/{member_id}/FeedbackCount.json")
    fun retrieveMemberFeedbackStatsRx(@Path("member_id") memberId: String): Observable<Response<FeedbackCount>>

    /**
     * One page of the feedback that the member has received, newest first.
     */
    @GET("v1/Member/{member_id}/Feedback.json")
    fun retrieveMemberFeedbackRx(
        @Path("member_id") memberId: String,
        @Query("page") page: Int,
        @Query("rows") rows: Int
    ): Observable<Response<Feedback>>

    /**
     * The id of the member with the nickname; with suggestions on, a free nickname close to it is
     * suggested when it is taken.
     */
    @GET("v1/Member/Id.json")
    suspend fun retrieveMemberIdForNickname(
        @Query("nickname") nickname: String,
        @Query("return_suggestion") returnSuggestion: Boolean
    ): MemberIdForNicknameResponse

    /**
     * Uses the same endpoint and query as the suspend retrieveMemberIdForNickname, which returns
     * the bare body and throws HttpException on a non-2xx status; this form emits the Response
     * instead.
     */
    @GET("v1/Member/Id.json")
    fun retrieveMemberIdForNicknameRx(
        @Query("nickname") nickname: String,
        @Query("return_suggestion") returnSuggestion: Boolean
    ): Observable<Response<MemberIdForNicknameResponse>>

    @POST("v1/Member/Create.json")
    fun createMembershipRx(@Body request: CreateMembershipRequest): Observable<Response<GenericResponse>>

    @POST("v1/Member/CreateBasic.json")
    suspend fun createBasicMembership(@Body request: CreateBasicMembershipRequest): Response<CreateMembershipResponse>

    /**
     * The call's only argument is the request body; no member id is placed in the path or query.
     */
    @POST("v1/Member/Edit.json")
    suspend fun editMembershipSuspend(@Body request: EditMembershipRequest): Response<GenericResponse>
}
