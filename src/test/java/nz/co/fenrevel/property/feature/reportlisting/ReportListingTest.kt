/*
 * Tests reporting a listing in three ways. Two tests start at the home screen: one goes through
 * the web flow and one goes through the app's own report screen with the remote switch turned off.
 * The third test calls the presenter directly with a view that records what it is asked to do.
 * Activities started from the home screen are read from Robolectric's record of started intents.
 * The test that turns the switch off also starts Firebase, and its finally block restores the
 * switch, the screens and the JVM's exception handler, so later tests start from the same state.
 */
package nz.co.fenrevel.property.feature.reportlisting

import android.app.Activity
import android.content.Context
import android.os.HandlerThread
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.FirebaseApp
import nz.co.fenrevel.property.feature.app.HomeActivity
import nz.co.fenrevel.property.feature.app.OnScreen
import nz.co.fenrevel.property.feature.app.TestPropertyApplication
import nz.co.fenrevel.property.feature.app.initializer.FirebaseCrashlyticsInitializer
import nz.co.fenrevel.property.feature.base.auth.analytics.NewRelicAuthServiceAnalytics
import nz.co.fenrevel.property.feature.base.configuration.CredentialPreferences
import nz.co.fenrevel.property.feature.base.wrapper.OAuthCredentials
import nz.co.fenrevel.property.feature.reportlisting.dialog.GenericCheckableDialogItem
import nz.co.fenrevel.property.feature.reportlisting.presenter.ReportListingPresenter
import nz.co.fenrevel.property.feature.reportlisting.view.ReportListingView
import nz.co.fenrevel.remoteconfig.FenreVelConfigProvider
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.network.Environment
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.StandInServer

/**
 * From the app's start: a listing opened from For sale's results is reported from its top bar, through the
 * web flow that the remote config's default chooses, or, with that switch off, on the app's report screen (topics
 * from the stand-in server, the report sent to it); and a report without a topic or a message is not sent.
 */
@RunWith(RobolectricTestRunner::class)
class ReportListingTest {

    /**
     * StandInServer serves the topics and takes the report. It is started once before this class
     * and stopped after it.
     */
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

    /**
     * Property initializers and init blocks run in order, so the device is online before
     * HomeActivity is built on the next line. JUnit makes a fresh instance, and so a fresh home
     * screen, for each test.
     */
    init {
        OnScreen.online(context)
    }

    private val home = Robolectric.buildActivity(HomeActivity::class.java, context.packageManager.getLaunchIntentForPackage(context.packageName)).setup().get()

    /** Opens 9 Valley Road from For sale's results and taps its top bar's Report this listing: the screen started. */
    private fun reportFromTheListing(): Activity {
        val screen = home.window.decorView
        // Selecting the For sale tab by id does what a tap on the bottom navigation would do
        // before the listing is looked for.
        home.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_property_home
        OnScreen.openListing(screen, "For sale", "9 Valley Road", "Family home on a big section in Mt Eden")
        // count() forces the sequence, which stops at the first null. This drains every intent
        // started while the listing was opened, so the intent read after the click is the report
        // screen's.
        generateSequence { shadowOf(home).nextStartedActivity }.count()
        OnScreen.click(screen, "Report this listing")
        val started = shadowOf(home).nextStartedActivity
        return OnScreen.start(started)
    }

    @Test
    fun `the top bar's report opens the report web flow for the listing`() {
        // In this test the remote switch keeps its default, so the report opens as a web page.
        val page = reportFromTheListing()
        val webView = page.findViewById<WebView>(R.id.webView)
        // The page loads asynchronously, so the test waits until the WebView has loaded some URL
        // before checking which one.
        OnScreen.settle(page.window.decorView) { shadowOf(webView).lastLoadedUrl != null }
        assertTrue(shadowOf(webView).lastLoadedUrl, shadowOf(webView).lastLoadedUrl.endsWith("&listing_id=5001003"))
    }

    @Test
    fun `with the web flow off a member reports the listing on the app's screen under a topic from the server`() {
        // The application context is also the app's config provider. The value set here overrides
        // the default only until the finally block puts it back.
        val config = (context as FenreVelConfigProvider).getConfig()
        config.setValue("is_web_based_report_listing_enabled_2", false, Boolean::class)
        // Crashlytics installs itself as the default uncaught-exception handler, so the handler
        // that was there before is kept here to be put back later.
        val handlerBeneath = Thread.getDefaultUncaughtExceptionHandler()
        try {
            // the report screen reports to Crashlytics as it starts, as the app's initializers set it up
            AppInitializer.getInstance(context).initializeComponent(FirebaseCrashlyticsInitializer::class.java)
            // the initializers run once a process: after an earlier test class deleted Firebase, it starts as they start it
            if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
            // The member signs in before the listing is opened, so the report screen starts signed
            // in.
            OnScreen.signIn(home)
            val report = reportFromTheListing()
            // With the web flow off, the top bar's action starts the app's own report activity.
            assertTrue(report is ReportListingActivity)
            val screen = report.window.decorView
            OnScreen.settleOn(screen, "Topic")

            OnScreen.tap(screen, "Topic")
            // Tapping Topic opens an AlertDialog. Its ListView's adapter holds the topics in the
            // order the server gave them.
            val topics = (ShadowDialog.getLatestDialog() as AlertDialog).listView
            assertEquals(listOf("The listing is misleading", "The listing is a duplicate", "The property is no longer available"),
                (0 until topics.adapter.count).map { (topics.adapter.getItem(it) as GenericCheckableDialogItem).displayName })
            // Position 1 is the second topic, "The listing is a duplicate". The screen then shows
            // that topic in place of the Topic label.
            topics.performItemClick(topics, 1, 1)
            OnScreen.settleOn(screen, "The listing is a duplicate")
            report.findViewById<TextInputEditText>(R.id.addMessageTextInputEditText).setText("It is listed twice")
            OnScreen.tap(screen, "Report listing")
            OnScreen.settle(screen) { report.isFinishing }
            // The report screen finishing and this toast are the signs that the report was
            // accepted.
            assertEquals("Thanks, the listing has been reported.", ShadowToast.getTextOfLatestToast())
        } finally {
            // This runs even when an assertion fails: the switch is turned back on, the screens
            // are closed, then Firebase is stopped, so later tests see the default web flow and no
            // Crashlytics handler.
            config.setValue("is_web_based_report_listing_enabled_2", true, Boolean::class)
            (context as TestPropertyApplication).closeScreens()
            stopFirebase(handlerBeneath)
        }
    }

    @Test
    fun `a report without a topic or a message is not sent`() {
        // A real wrapper, built here without the app, is enough because the presenter checks its
        // input before anything is sent.
        val credentials = OAuthCredentials(Environment.PROD, CredentialPreferences(context.getSharedPreferences("credentials", Context.MODE_PRIVATE)))
        val wrapper = FenreVelWrapper.Builder(credentials)
            .setClientConfiguration(FenreVelWrapper.ClientConfiguration("Property/1.0", Environment.PROD))
            .setClientBuilder(OkHttpClient.Builder())
            .setAuthService(context, NewRelicAuthServiceAnalytics())
            .build()
        val view = RecordingView()
        val presenter = ReportListingPresenter(wrapper).also { it.bindView(view) }

        // The topic is null and there is a message: only the missing-topic error is expected.
        presenter.reportListingClicked("5001001", null, "It is listed twice")
        // There is a topic but the message is empty: only the missing-message error is expected.
        presenter.reportListingClicked("5001001", "2", "")

        // An exact list: any loading, success or general error call would make it longer, so this
        // also shows that neither report started sending.
        assertEquals(listOf("showTopicNotSelectedError", "showIncludeMessageError"), view.calls)
    }

    /**
     * Firebase lives in static state past this test: its background jobs would run in later tests
     * against a reset package manager, and Crashlytics, the JVM's default exception handler with no
     * platform handler beneath it, would end the JVM. So the handler that was there is put back,
     * the sessions' pending work let finish, and the app deleted.
     */
    private fun stopFirebase(handlerBeneath: Thread.UncaughtExceptionHandler?) {
        // The old handler goes back first, so an exception from the work drained below is not
        // handled by Crashlytics.
        Thread.setDefaultUncaughtExceptionHandler(handlerBeneath)
        // Each live FirebaseSessions HandlerThread has its looper idled, which runs the work
        // already queued on it.
        Thread.getAllStackTraces().keys.filterIsInstance<HandlerThread>()
            .filter { it.isAlive && it.name.startsWith("FirebaseSessions") }
            .forEach { shadowOf(it.looper).idle() }
        // Deleting every FirebaseApp leaves none for the next test. Tests that need Firebase start
        // it again when getApps is empty.
        FirebaseApp.getApps(context).forEach { it.delete() }
    }

    /**
     * A ReportListingView that appends the name of each call, in order, to calls. setTopic and
     * showError also add their argument after a space.
     */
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
