package nz.co.fenrevel.feedback.data.repo

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feedback.data.model.CompleteUploadExternalRequest
import nz.co.fenrevel.feedback.data.model.CompleteUploadExternalResponse
import nz.co.fenrevel.feedback.data.model.GetUploadUrlExternalResponse
import nz.co.fenrevel.feedback.data.model.SlackSendMessageRequest
import nz.co.fenrevel.feedback.data.model.SlackSendMessageResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Provider for Slack API
 */
@Instrumented
interface SlackApi {

    /**
     * Send feedback
     */
    @Headers("Content-Type: application/json")
    @POST("chat.postMessage")
    suspend fun sendFeedback(
        @Header("Authorization") apiKey: String,
        @Body request: SlackSendMessageRequest,
    ): Response<SlackSendMessageResponse>

    /**
     * Upload parts:
     *      1. call [getUploadUrlExternal] to get file upload details (url, fileId) from Slack
     *      2. call [uploadFile] to upload actual image to Slack
     *      3. [completeUploadExternal] including image and message will create a new message with attached file
     *      and message in Slack.
     */

    /**
     * Upload file to Slack using the uploaded [uploadUrl] and the [file] binary
     *
     * @param file the file data binary
     */
    @POST
    suspend fun uploadFile(
        @Url uploadUrl: String,
        @Body file: RequestBody,
    ): Response<Unit>

    /**
     * Get upload url external
     */
    @FormUrlEncoded
    @POST("files.getUploadURLExternal")
    suspend fun getUploadUrlExternal(
        @Header("Authorization") apiKey: String,
        @Field("filename") filename: String,
        @Field("length") length: Int,
    ): Response<GetUploadUrlExternalResponse>


    /**
     * Complete upload external
     */
    @Headers("Content-Type: application/json")
    @POST("files.completeUploadExternal")
    suspend fun completeUploadExternal(
        @Header("Authorization") apiKey: String,
        @Body request: CompleteUploadExternalRequest,
    ): Response<CompleteUploadExternalResponse>
}
