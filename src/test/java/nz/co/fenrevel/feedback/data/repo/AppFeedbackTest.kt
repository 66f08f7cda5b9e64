package nz.co.fenrevel.feedback.data.repo

import android.app.Activity
import android.view.View
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.beta.AlphaTestingSubConfig
import nz.co.fenrevel.feedback.data.model.ByteMedia
import nz.co.fenrevel.feedback.data.model.FeedbackResult
import nz.co.fenrevel.feedback.di.FeedbackModule
import nz.co.fenrevel.feedback.form.view.FeedbackActivity
import nz.co.fenrevel.property.feature.app.OnScreen
import nz.co.fenrevel.property.feature.app.PropertyApplication
import nz.co.fenrevel.property.feature.app.feature.about.PropertyAboutListener
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** App feedback: the form that About opens for staff, posting to the stand-in's Slack workspace. */
@RunWith(RobolectricTestRunner::class)
class AppFeedbackTest {

    companion object {
        /** The bot token of the stand-in's workspace (data.json), which the remote config's feedback key holds. */
        const val KEY = "xoxb-stand-in-feedback"

        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInServer.start(0)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    private val sent = mutableListOf<Request>()

    /** The repository as the feedback module builds it, over a client that notes each request. */
    private fun repository(key: String, inTestLab: Boolean = false): FeedbackRepository {
        val client = OkHttpClient.Builder().addInterceptor { chain -> sent += chain.request(); chain.proceed(chain.request()) }.build()
        val module = FeedbackModule(key, inTestLab)
        return module.provideFeedbackRepository(module.provideSlackService(client))
    }

    @Test
    fun feedbackTypedOnTheFormIsSentToTheChannel() {
        val app = ApplicationProvider.getApplicationContext<PropertyApplication>()
        // the key as the config editor sets it over the remote config's empty default
        app.remoteConfig.getSubConfig(AlphaTestingSubConfig::class)!!.feedbackAPIKey = KEY
        // the intent that About's "Give us feedback" builds for staff
        val about = Robolectric.buildActivity(Activity::class.java).setup().get()
        PropertyAboutListener(app.remoteConfig).onInternalFeedbackClick(about, "Mere Walker")
        val form = Robolectric.buildActivity(FeedbackActivity::class.java, shadowOf(about).nextStartedActivity).setup().get()
        val screen: View = form.window.decorView

        OnScreen.settleOn(screen, "Send")
        OnScreen.type(screen, "Title", "Map pins")
        OnScreen.type(screen, "Feedback", "The pins overlap at this zoom")
        OnScreen.click(screen, "Send")

        OnScreen.settleOn(screen, "Thanks, your feedback was sent")
        assertTrue("Map pins" !in OnScreen.words(screen))
    }

    @Test
    fun aRefusalIsThrownWithSlacksErrorAndTestLabRunsPostNothing() = runBlocking<Unit> {
        try {
            repository("xoxb-wrong").sendFeedback("Title")
            fail()
        } catch (e: FeedbackException) {
            assertEquals("invalid_auth", e.message)
        }

        assertEquals(FeedbackResult(true, null), repository(KEY, inTestLab = true).sendFeedback("Title"))
        assertEquals(1, sent.size)
    }

    @Test
    fun imagesAreUploadedThenSharedWithTheMessage() = runBlocking {
        val result = repository(KEY).sendFeedbackWithImages(listOf(ByteMedia(byteArrayOf(1, 2, 3), "shot.png", "image/png")), "Title")

        assertTrue(result.success)
        assertEquals(listOf("/api/files.getUploadURLExternal", "/upload/v1/F900001", "/api/files.completeUploadExternal"),
            sent.map { it.url.encodedPath })
    }
}
