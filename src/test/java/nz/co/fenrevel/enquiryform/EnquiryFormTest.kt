/*
 * Tests the appraisal enquiry flow at two levels. The first three tests build an
 * AppraisalViewModel by hand. It gets a data source made of a Retrofit client and form fields kept
 * in a DataStore file, a repository over that same data source, a WatchlistUseCase that records
 * silent adds, faked session, logger and analytics, and Dispatchers.Unconfined. Each of these
 * tests calls loadInitialData, waits on state with await, then acts. The last two launch
 * HomeActivity from the launcher intent, sign in, switch a remote-config flag on, drive the
 * listing and its dialog through OnScreen, and switch the flag back off in finally.
 */
package nz.co.fenrevel.enquiryform

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin
import nz.co.fenrevel.enquiryform.data.AppraisalFormDataSource
import nz.co.fenrevel.enquiryform.data.AppraisalFormRepositoryImpl
import nz.co.fenrevel.enquiryform.data.datastore.AppraisalEnquiryFormFields
import nz.co.fenrevel.enquiryform.data.model.Enquiry
import nz.co.fenrevel.enquiryform.network.client.RetrofitService
import nz.co.fenrevel.enquiryform.viewmodel.AppraisalScreen
import nz.co.fenrevel.enquiryform.viewmodel.AppraisalState
import nz.co.fenrevel.enquiryform.viewmodel.AppraisalViewModel
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.preferences.LocalAppPreferences
import nz.co.fenrevel.property.R
import nz.co.fenrevel.property.feature.app.HomeActivity
import nz.co.fenrevel.property.feature.app.OnScreen
import nz.co.fenrevel.property.feature.app.initializer.FirebaseCrashlyticsInitializer
import nz.co.fenrevel.property.soldsearch.awaitState
import nz.co.fenrevel.property.soldsearch.fake
import nz.co.fenrevel.remoteconfig.FenreVelConfigProvider
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.torvinex.state.UIEvent
import nz.co.fenrevel.torvinex.watchlist.WatchlistUseCase
import nz.co.fenrevel.watchlist.analytics.WatchlistStatusAction
import nz.co.fenrevel.wrapper.model.Agency
import nz.co.fenrevel.wrapper.model.Agent
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.Summary
import nz.co.fenrevel.wrapper.network.Environment
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import server.StandInServer

/**
 * The enquiry form's job through its view model, repository and API client against the stand-in server: which
 * screen a member starts on, an enquiry sent with an appraisal request, and the server's refusal shown; from the
 * app's start, the form of a viewing request and of a listing's property files.
 */
@RunWith(RobolectricTestRunner::class)
class EnquiryFormTest {

    /**
     * StandInServer is started once before any test in the class and stopped once after the last.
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

    /**
     * Listing ids given to addToWatchlistSilently, in call order; each test instance gets a fresh
     * list, so every test starts with it empty.
     */
    private val watched = mutableListOf<String>()

    /**
     * Only the silent add records anything; observing returns a bare Job that does no work, and a
     * user-driven status change yields no UI event.
     */
    private val watchlist = object : WatchlistUseCase {
        override fun observeWatchlistState(scope: CoroutineScope, listing: Listing, setState: (Boolean) -> Unit): Job = Job()
        override suspend fun userIntentChangeWatchlistStatus(
            listing: Listing, isOnWatchlist: Boolean, requestSearchQuery: String?, source: WatchlistOrigin, action: WatchlistStatusAction,
        ): UIEvent? = null
        override suspend fun addToWatchlistSilently(listingId: String, isOnWatchlist: Boolean, source: WatchlistOrigin, requestSearchQuery: String?) {
            watched += listingId
        }
    }

    /**
     * Only the mobile number varies between tests; the member's name and email are fixed in the
     * summary below.
     */
    private fun viewModel(phone: String): AppraisalViewModel {
        // Summary is subclassed anonymously so its fields can be set in an init block.
        val summary = object : Summary() {
            init {
                firstName = "Aroha"
                lastName = "Ngata"
                email = "aroha@example.com"
                mobilePhoneNumber = phone
            }
        }
        // Each call creates a fresh temporary directory for the DataStore file, so stored form
        // fields don't carry from one test to another.
        val preferences = LocalAppPreferences(
            PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) {
                File(Files.createTempDirectory("enquiry").toFile(), "app.preferences_pb")
            },
            cachedKeys = emptyList(),
            mapper = ObjectMapper(),
        )
        // The same data source instance goes both to the view model and into the repository.
        val dataSource = AppraisalFormDataSource(
            RetrofitService(Environment.PROD, OkHttpClient()),
            AppraisalEnquiryFormFields(preferences),
        )
        // The summary is handed to fake paired with the name getSummary.
        return AppraisalViewModel(
            fake<SessionManager>("getSummary" to summary),
            dataSource,
            AppraisalFormRepositoryImpl(dataSource),
            watchlist,
            fake<Logger>(),
            fake<Analytics>(),
            Dispatchers.Unconfined,
        )
    }

    private fun listing() = Listing().apply {
        listingId = "5001001"
        category = "0350-5748-3399-"
        agency = Agency().apply { agents = listOf(Agent().apply { urlSlug = "mere-tane" }) }
    }

    /**
     * Delegates to awaitState, reading state through withState until done returns true, and
     * returns the state that satisfied it.
     */
    private fun AppraisalViewModel.await(done: (AppraisalState) -> Boolean) = awaitState<AppraisalState>(::withState, done)

    @Test
    fun aMemberWithAllTheirDetailsSendsAnEnquiryAndAnAppraisalRequest() {
        val viewModel = viewModel(phone = "021 555 0101")
        viewModel.loadInitialData(listing(), defaultMessage = null, unlockPropertyFiles = false, isHavingActualPropertyFiles = false)
        // Waits until the screen leaves UNINITIALIZED; a member with a valid phone lands on
        // ENQUIRY.
        val ready = viewModel.await { it.currentScreen != AppraisalScreen.UNINITIALIZED }
        assertEquals(AppraisalScreen.ENQUIRY, ready.currentScreen)
        // The phone is stored with the spaces of the summary's number removed.
        assertEquals("0215550101", ready.contactInfo?.phone)

        viewModel.setUserAddress("12 Kowhai Lane, Ponsonby")
        // The address is given time to reach Success before the enquiry is sent.
        viewModel.await { it.userAddress is Async.Success }
        viewModel.sendEnquiry(Enquiry(message = "Is it still available?", timeframe = 1, contactOption = 2))

        // Waits for either outcome, so a refusal ends the wait with a message rather than running
        // on.
        val sent = viewModel.await { it.currentScreen == AppraisalScreen.CONFIRMATION || it.statusMessage is Async.Success }
        assertNull(sent.statusMessage())
        assertEquals(AppraisalScreen.CONFIRMATION, sent.currentScreen)
        // A sent enquiry adds the listing to the watchlist silently, exactly once.
        assertEquals(listOf("5001001"), watched)
    }

    @Test
    fun aNumberThatIsNotANewZealandOneKeepsTheMemberOnTheirDetails() {
        val viewModel = viewModel(phone = "64 21 555")
        viewModel.loadInitialData(listing(), defaultMessage = "Hello", unlockPropertyFiles = false, isHavingActualPropertyFiles = false)
        // A phone that doesn't pass as a New Zealand number sends the member to CONTACT_INFO
        // rather than ENQUIRY, even when a default message is given.
        assertEquals(AppraisalScreen.CONTACT_INFO, viewModel.await { it.currentScreen != AppraisalScreen.UNINITIALIZED }.currentScreen)
    }

    @Test
    fun anEnquiryTheServerRefusesShowsItsReasonAndStaysOnTheForm() {
        val viewModel = viewModel(phone = "0215550101")
        viewModel.loadInitialData(listing(), defaultMessage = null, unlockPropertyFiles = false, isHavingActualPropertyFiles = false)
        viewModel.await { it.currentScreen == AppraisalScreen.ENQUIRY }

        viewModel.sendEnquiry(Enquiry(message = ""))

        // The server's refusal arrives as a Success status message carrying the reason text, not
        // as a failed state.
        val refused = viewModel.await { it.statusMessage is Async.Success }
        assertEquals("Message is required", refused.statusMessage())
        // The screen stays on ENQUIRY and nothing is added to the watchlist.
        assertEquals(AppraisalScreen.ENQUIRY, refused.currentScreen)
        assertEquals(emptyList<String>(), watched)
    }

    /** A member signed in asks for a viewing of a listing for sale: the enquiry form names them as they are called. */
    @Test
    @Config(qualifiers = "h3000dp")
    fun theFormShowsTheSignedInMembersNameAsTheyWriteIt() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The Crashlytics component is initialised through AppInitializer before the activity is
        // built.
        AppInitializer.getInstance(app).initializeComponent(FirebaseCrashlyticsInitializer::class.java)
        // The enquiry form is a remote-config switch, off by default; the test sets it on, as the config screen would.
        val config = (app as FenreVelConfigProvider).getConfig()
        // The flag is set before the activity is built, so the listing screen reads it on start.
        config.setValue("property_enquiry_appraisal_enabled", true, Boolean::class)
        try {
            // setup() drives HomeActivity to resumed, started with the package's launch intent.
            val home = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
            OnScreen.signIn(home)
            home.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_property_home
            val screen = home.window.decorView
            OnScreen.openListing(screen, "For sale", "12 Hakanoa Street", "Request a viewing")
            OnScreen.click(screen, "Request a viewing")

            // Waits until the most recent dialog is showing; the sheet's own view tree is then
            // searched, not the activity's.
            OnScreen.settle(screen) { ShadowDialog.getLatestDialog()?.isShowing == true }
            val sheet = ShadowDialog.getLatestDialog().window!!.decorView
            OnScreen.settleOn(sheet, "Edit contact info")
            // The assertion message lists the sheet's words, so a failure shows what the sheet did
            // show.
            assertTrue(OnScreen.words(sheet).toString(), "Mere Walker" in OnScreen.words(sheet))
        } finally {
            // Runs even when an assertion fails, so later tests see the flag at its default.
            config.setValue("property_enquiry_appraisal_enabled", false, Boolean::class)
        }
    }

    /** A member signed in asks for a listing's property files with the form: the listing then says they were asked for. */
    @Test
    @Config(qualifiers = "h3000dp")
    fun propertyFilesAskedForWithTheFormShowAsRequestedOnTheListing() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppInitializer.getInstance(app).initializeComponent(FirebaseCrashlyticsInitializer::class.java)
        // The property files section is a remote-config switch, off by default; the test sets it on, as the config screen would.
        val config = (app as FenreVelConfigProvider).getConfig()
        config.setValue("property_ldp_enable_property_files", true, Boolean::class)
        try {
            val home = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
            OnScreen.signIn(home)
            home.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_property_home
            val screen = home.window.decorView
            // a listing whose agent has yet to add its files
            OnScreen.openListing(screen, "For sale", "9 Valley Road", "Request property files")
            OnScreen.click(screen, "Request property files")

            OnScreen.settle(screen) { ShadowDialog.getLatestDialog()?.isShowing == true }
            val sheet = ShadowDialog.getLatestDialog().window!!.decorView
            // The sheet's send button is waited for before it is clicked, and the confirmation is
            // checked first in the sheet, then on the listing.
            OnScreen.settleOn(sheet, "Send enquiry")
            OnScreen.click(sheet, "Send enquiry")
            OnScreen.settleOn(sheet, "Property files requested")

            OnScreen.settleOn(screen, "Property files requested")
            // Once requested, the listing no longer offers the request button text anywhere on
            // screen.
            assertTrue(OnScreen.words(screen).none { it == "Request property files" })
        } finally {
            // Restores the default even when the test fails.
            config.setValue("property_ldp_enable_property_files", false, Boolean::class)
        }
    }
}
