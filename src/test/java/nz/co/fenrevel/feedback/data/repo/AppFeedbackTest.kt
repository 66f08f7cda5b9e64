package nz.co.fenrevel.feedback.data.repo

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.beta.AlphaTestingSubConfig
import nz.co.fenrevel.feedback.data.model.ByteMedia
import nz.co.fenrevel.feedback.data.model.FeedbackResult
import nz.co.fenrevel.feedback.di.FeedbackModule
import nz.co.fenrevel.feedback.form.view.FeedbackActivity
import nz.co.fenrevel.login.LoginActivity
import nz.co.fenrevel.property.feature.app.HomeActivity
import nz.co.fenrevel.property.feature.app.OnScreen
import nz.co.fenrevel.property.feature.app.PropertyApplication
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
    fun staffSendFeedbackFromAboutOnTheFormWithTheKeyThatTheConfigScreenHolds() {
        val app = ApplicationProvider.getApplicationContext<PropertyApplication>()
        OnScreen.online(app)
        OnScreen.forgetStaffTools(app)
        val home = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        assertEquals(LoginActivity.RESULT_LOGIN_SUCCESS, OnScreen.signIn(home))
        val about = OnScreen.openAbout(home)
        // the remote config's key is empty: staff set the workspace's on the developer tools' config screen
        OnScreen.openDebugDrawer(home)
        OnScreen.setOnConfigScreen(home, "The api key for posting feedback", KEY)
        assertEquals(KEY, app.remoteConfig.getSubConfig(AlphaTestingSubConfig::class)!!.feedbackAPIKey)

        OnScreen.tap(about, "Give us feedback")
        val started = shadowOf(home).nextStartedActivity
        assertEquals(FeedbackActivity::class.java.name, started.component!!.className)
        val form = Robolectric.buildActivity(FeedbackActivity::class.java, started).setup().get()
        val screen = form.window.decorView

        OnScreen.settleOn(screen, "Send")
        OnScreen.click(screen, "Send")
        OnScreen.settleOn(screen, "Please add a title or some feedback")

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
