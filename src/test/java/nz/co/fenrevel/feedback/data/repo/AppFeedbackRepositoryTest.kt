package nz.co.fenrevel.feedback.data.repo

import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.feedback.data.model.ByteMedia
import nz.co.fenrevel.feedback.data.model.FeedbackResult
import nz.co.fenrevel.feedback.di.FeedbackModule
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppFeedbackRepositoryTest {

    private val sent = mutableListOf<Request>()

    @Before
    fun slackOnThisMachine() {
        System.setProperty(SlackService.BASE_URL_PROPERTY, "http://localhost/api/")
    }

    @After
    fun slackAsDefault() {
        System.clearProperty(SlackService.BASE_URL_PROPERTY)
    }

    /** The repository as the feedback module builds it, over a client that gives Slack's answers in turn. */
    private fun repository(vararg answers: String, inTestLab: Boolean = false): FeedbackRepository {
        val queue = ArrayDeque(answers.toList())
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            sent += chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(queue.removeFirst().toResponseBody("application/json".toMediaType())).build()
        }.build()
        val module = FeedbackModule("xoxb-key", inTestLab)
        return module.provideFeedbackRepository(module.provideSlackService(client))
    }

    private fun Request.bodyText() = Buffer().also { body!!.writeTo(it) }.readUtf8()

    @Test
    fun feedbackIsPostedToTheChannelWithTheKey() = runBlocking {
        val result = repository("""{"ok":true}""").sendFeedback("Title\nBody")

        assertEquals(FeedbackResult(true, null), result)
        val request = sent.single()
        assertEquals("http://localhost/api/chat.postMessage", request.url.toString())
        assertEquals("Bearer xoxb-key", request.header("Authorization"))
        assertEquals("""{"channel":"YOUR_SLACK_CHANNEL_ID","text":"Title\nBody"}""", request.bodyText())

        assertEquals(FeedbackResult(true, null), repository(inTestLab = true).sendFeedback("Title"))
        assertEquals(1, sent.size)
    }

    @Test
    fun slacksRefusalIsThrownWithItsError() = runBlocking<Unit> {
        try {
            repository("""{"ok":false,"error":"channel_not_found"}""").sendFeedback("Title")
            fail()
        } catch (e: FeedbackException) {
            assertEquals("channel_not_found", e.message)
        }
    }

    @Test
    fun imagesAreUploadedThenSharedWithTheMessage() = runBlocking {
        val repository = repository(
            """{"ok":true,"upload_url":"http://localhost/upload/F1","file_id":"F1"}""",
            "OK",
            """{"ok":true,"files":[{"id":"F1"}]}"""
        )

        val result = repository.sendFeedbackWithImages(listOf(ByteMedia(byteArrayOf(1, 2, 3), "shot.png", "image/png")), "Title")

        assertTrue(result.success)
        assertEquals(
            listOf("http://localhost/api/files.getUploadURLExternal", "http://localhost/upload/F1", "http://localhost/api/files.completeUploadExternal"),
            sent.map { it.url.toString() }
        )
        assertEquals("filename=shot.png&length=3", sent[0].bodyText())
        assertEquals(3L, sent[1].body!!.contentLength())
        assertEquals("""{"files":[{"id":"F1","title":"shot.png"}],"channel_id":"YOUR_SLACK_CHANNEL_ID","initial_comment":"Title"}""", sent[2].bodyText())
    }
}
