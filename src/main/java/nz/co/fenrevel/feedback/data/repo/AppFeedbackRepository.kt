/*
 * Sends feedback text, optionally with images, to Slack through SlackApi, with every call carrying
 * the stored key as a Bearer Authorization header. A plain message is one chat.postMessage call.
 * With media, each item gets an upload URL and file id, its bytes are posted to that URL, and one
 * completeUploadExternal call then posts all file ids with the message as the initial comment. A
 * step that reports failure throws FeedbackException, so a returned FeedbackResult always has
 * success true.
 */
package nz.co.fenrevel.feedback.data.repo

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream
import nz.co.fenrevel.feedback.data.model.ByteMedia
import nz.co.fenrevel.feedback.data.model.CompleteUploadExternalRequest
import nz.co.fenrevel.feedback.data.model.FeedbackResult
import nz.co.fenrevel.feedback.data.model.SlackSendMessageRequest
import nz.co.fenrevel.feedback.data.model.SlackSendMessageResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * App-specific class for the real implementation of [FeedbackRepository]
 */
@Instrumented
internal class AppFeedbackRepository(
    private val feedbackApi: SlackApi,
    private val apiKey: String,
) : FeedbackRepository {
    override suspend fun sendFeedback(message: String): FeedbackResult {
        val response = feedbackApi.sendFeedback(
            apiKey= "Bearer $apiKey",
            request= SlackSendMessageRequest(channel = "YOUR_SLACK_CHANNEL_ID", text = message),
        )
        // Slack can answer HTTP 200 with ok false, so both the status and the body flag must hold.
        val success = response.isSuccessful && response.body()?.ok == true
        val messageToken = response.body()?.error
        if (!success) {
            // On a non-2xx status Retrofit leaves body() null and puts the payload in errorBody.
            // For an ok false reply, errorBody is null and the body's fields are used.
            val errorResponse = response.errorBody()?.byteStream()?.let {
                Json.decodeFromStream<SlackSendMessageResponse>(it)
            }
            val apiError =
                errorResponse?.error ?: response.body()?.error ?: response.body()?.warning ?: "Something went wrong"
            LogInstrumentation.e("AppFeedbackRepository", "Send message failed!! $apiError")
            throw FeedbackException(apiError)
        } else {
            return FeedbackResult(success, messageToken)
        }
    }
    override suspend fun sendFeedbackWithImages(media: List<ByteMedia>, message: String): FeedbackResult {
        // Items upload one after another, so a failure on the second of three throws before the
        // third is requested and before anything is posted.
        val externalDetails= media.map {
            val uploadExternalResponse = feedbackApi.getUploadUrlExternal(
                apiKey = "Bearer $apiKey",
                filename = it.fileName,
                length = it.media.size,
            )
            val body = uploadExternalResponse.body()
            if (!uploadExternalResponse.isSuccessful || body == null || !body.ok) {
                throw FeedbackException("Could not get upload URL")
            }
            val uploadUrl = body.uploadUrl
            val fileId = body.fileId
            // An unparseable mimeType gives a null media type, so the body goes without a content
            // type.
            val fileBody = it.media.toRequestBody(it.mimeType.toMediaTypeOrNull())
            // SlackApi marks uploadUrl with @Url, so this absolute URL replaces the base URL and
            // gets no Authorization header.
            val uploadResponse = feedbackApi.uploadFile(
                uploadUrl = uploadUrl,
                file = fileBody,
            )
            if (!uploadResponse.isSuccessful) {
                throw FeedbackException("Could not upload file")
            }
            CompleteUploadExternalRequest.File(
                id = fileId,
                title = it.fileName,
            )
        }
        val slackMessageResponse = feedbackApi.completeUploadExternal(
            apiKey = "Bearer $apiKey",
            request= CompleteUploadExternalRequest(
                files = externalDetails,
                channelId = "YOUR_SLACK_CHANNEL_ID",
                initialComment = message
            ),
        )
        val success = slackMessageResponse.isSuccessful && slackMessageResponse.body()?.ok == true
        if (success) {
            return FeedbackResult(success, null)
        } else {
            // errorBody is not read here, so a non-2xx status falls back to the fixed text.
            val apiError = slackMessageResponse.body()?.error ?: "Something went wrong"
            throw FeedbackException(apiError)
        }
    }

    companion object
}
