/*
 * Reads and replaces the selling preferences with a GET and a POST on one path; neither call takes
 * a member argument. Both emit a Response for every HTTP status, so success is checked with
 * isSuccessful().
 */
package nz.co.fenrevel.wrapper.api

import io.reactivex.Observable
import nz.co.fenrevel.wrapper.model.request.SellingPreferencesRequest
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import nz.co.fenrevel.wrapper.model.response.SellingPreferencesResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The signed-in member's selling preferences.
 */
interface SellingApi {

    @GET("v1/MyFenreVel/SellingPreferences.json")
    fun retrieveMemberSellingPreferencesRx(): Observable<Response<SellingPreferencesResponse>>

    @POST("v1/MyFenreVel/SellingPreferences.json")
    fun updateMemberSellingPreferencesRx(@Body request: SellingPreferencesRequest): Observable<Response<GenericResponse>>
}
