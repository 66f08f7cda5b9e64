package nz.co.fenrevel.property.feature.reportlisting

import android.app.Activity
import android.content.Context
import android.os.HandlerThread
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import nz.co.fenrevel.property.feature.app.PropertyApplication
import nz.co.fenrevel.property.feature.app.TestPropertyApplication
import nz.co.fenrevel.property.feature.app.initializer.FirebaseCrashlyticsInitializer
import nz.co.fenrevel.property.feature.app.util.navigation.AppNavigator
import nz.co.fenrevel.property.feature.base.BasePropertyApplication
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import nz.co.fenrevel.property.feature.base.auth.analytics.NewRelicAuthServiceAnalytics
import nz.co.fenrevel.property.feature.base.configuration.CredentialPreferences
import nz.co.fenrevel.property.feature.base.wrapper.OAuthCredentials
import nz.co.fenrevel.property.feature.reportlisting.presenter.ReportListingPresenter
import nz.co.fenrevel.property.feature.reportlisting.view.ReportListingView
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.network.Environment
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * Report a listing, through its presenter and the app's API client at the stand-in server: the
 * topics come from the server, and a report goes out only with a topic and a message. The screen
 * opens from the listing screen's report action, with Firebase started by the app's initializers.
 */
@RunWith(RobolectricTestRunner::class)
class ReportListingTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInServer.start(0)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            StandInServer.stop()
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val credentials = OAuthCredentials(
        Environment.PROD,
        CredentialPreferences(context.getSharedPreferences("credentials", Context.MODE_PRIVATE))
    )
    private val wrapper = FenreVelWrapper.Builder(credentials)
        .setClientConfiguration(FenreVelWrapper.ClientConfiguration("Property/1.0", Environment.PROD))
        .setClientBuilder(OkHttpClient.Builder())
        .setAuthService(context, NewRelicAuthServiceAnalytics())
        .build()

    private val view = RecordingView()
    private val presenter = ReportListingPresenter(wrapper).also { it.bindView(view) }

    @Before
    fun runRxInPlace() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun resetRx() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun `a listing is reported under the chosen topic`() {
        presenter.onViewCreated()
        assertEquals(listOf("1", "2", "3"), presenter.getTopics().keys.toList())

        presenter.topicItemSelected("2")
        presenter.reportListingClicked("5001001", presenter.getSelectedTopic(), "It is listed twice")

        assertEquals(
            listOf("showLoading", "showContent", "setTopic The listing is a duplicate", "showLoadingDialog",
                "closeLoadingDialog", "showSuccess", "closeScreen", "closeLoadingDialog"),
            view.calls
        )
    }

    @Test
    fun `the listing screen's report action opens the screen with the server's topics`() {
        assertSame(context, BasePropertyApplication.getInstance() as PropertyApplication)
        val handlerBeneath = Thread.getDefaultUncaughtExceptionHandler()
        try {
            AppInitializer.getInstance(context).initializeComponent(FirebaseCrashlyticsInitializer::class.java)
            // the initializers run once a process: after an earlier test class deleted Firebase, it starts as they start it
            if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
            val listingScreen = Robolectric.buildActivity(Activity::class.java).setup().get()
            AppNavigator().toReportListing(listingScreen, "5001001")
            val activity = Robolectric.buildActivity(ReportListingActivity::class.java, shadowOf(listingScreen).nextStartedActivity)
                .setup().get()

            val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as ReportListingFragment
            assertSame(fragment.reportListingPresenter, fragment.getPresenter())
            assertEquals(listOf("1", "2", "3"), fragment.reportListingPresenter.getTopics().keys.toList())
        } finally {
            (context as TestPropertyApplication).closeScreens()
            stopFirebase(handlerBeneath)
        }
    }

    @Test
    fun `a report without a topic or a message is not sent`() {
        presenter.reportListingClicked("5001001", null, "It is listed twice")
        presenter.reportListingClicked("5001001", "2", "")

        assertEquals(listOf("showTopicNotSelectedError", "showIncludeMessageError"), view.calls)
    }

    /**
     * Firebase lives in static state past this test: its background jobs would run in later tests
     * against a reset package manager, and Crashlytics, the JVM's default exception handler with no
     * platform handler beneath it, would end the JVM. So the handler that was there is put back,
     * the sessions' pending work let finish, and the app deleted.
     */
    private fun stopFirebase(handlerBeneath: Thread.UncaughtExceptionHandler?) {
        Thread.setDefaultUncaughtExceptionHandler(handlerBeneath)
        Thread.getAllStackTraces().keys.filterIsInstance<HandlerThread>()
            .filter { it.isAlive && it.name.startsWith("FirebaseSessions") }
            .forEach { shadowOf(it.looper).idle() }
        FirebaseApp.getApps(context).forEach { it.delete() }
    }

    private class RecordingView : ReportListingView {
        val calls = mutableListOf<String>()

        override fun setTopic(selectedTopic: String) {
            calls += "setTopic $selectedTopic"
        }

        override fun showTopicsDialog(selectedTopic: String?) {
            calls += "showTopicsDialog"
        }

        override fun showTopicNotSelectedError() {
            calls += "showTopicNotSelectedError"
        }

        override fun showIncludeMessageError() {
            calls += "showIncludeMessageError"
        }

        override fun showGeneralReportingError() {
            calls += "showGeneralReportingError"
        }

        override fun showLoadingDialog() {
            calls += "showLoadingDialog"
        }

        override fun closeLoadingDialog() {
            calls += "closeLoadingDialog"
        }

        override fun closeScreen() {
            calls += "closeScreen"
        }

        override fun showSuccess() {
            calls += "showSuccess"
        }

        override fun showLoading() {
            calls += "showLoading"
        }

        override fun showContent() {
            calls += "showContent"
        }

        override fun showError(message: String) {
            calls += "showError $message"
        }
    }
}
