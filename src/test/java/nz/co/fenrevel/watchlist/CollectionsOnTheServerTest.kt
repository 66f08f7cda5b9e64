package nz.co.fenrevel.watchlist

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.property.R
import nz.co.fenrevel.property.feature.app.HomeActivity
import nz.co.fenrevel.property.config.StoredAppPreferences.Companion.preferenceDataStore
import nz.co.fenrevel.property.feature.app.OnScreen
import nz.co.fenrevel.remoteconfig.FenreVelConfigProvider
import nz.co.fenrevel.watchlist.data.domain.AreaOfBusiness
import nz.co.fenrevel.watchlist.data.domain.CollectionListing
import nz.co.fenrevel.watchlist.ui.collectiondetail.view.CollectionDetailFragment
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.StandInServer

/**
 * With the collections switches on, from the app's start against the stand-in server: a member saves a listing
 * and creates a watchlist with it from the saved snackbar, adds a second listing from the Save to watchlist sheet,
 * opens the watchlist from the Watchlist tab, shares it, renames it, takes a listing off it and deletes it; another
 * member's shared watchlist is joined from its link.
 */
@RunWith(RobolectricTestRunner::class)
class CollectionsOnTheServerTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInServer.start(0)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    init {
        OnScreen.online(app)
    }

    private val config = (app as FenreVelConfigProvider).getConfig()

    /** The switches as the developer tools' config screen sets them: collections on (or off again), for every member. */
    private fun collections(on: Boolean) {
        config.setValue("watchlist_collections_enabled", on, Boolean::class)
        config.setValue("watchlist_collections_group", if (on) "0-9" else "", String::class)
        config.setValue("blapp_collections_enabled", on, Boolean::class)
    }

    private fun awaitToast(screen: android.view.View, toast: String) = OnScreen.settle(screen) { ShadowToast.getTextOfLatestToast() == toast }

    /** Runs [block] with frames waiting for the clock, as a popup's position, or a spinner, asks for a frame on each. */
    private fun framesOnTheClock(block: () -> Unit) {
        ShadowChoreographer.setPaused(true)
        try {
            block()
        } finally {
            ShadowChoreographer.setPaused(false)
        }
    }

    /** Picks [item] in the screen's options menu, a popup. */
    private fun option(screen: android.view.View, item: String) = framesOnTheClock {
        OnScreen.clickTagged(screen, "options menu")
        OnScreen.click(OnScreen.window(item), item)
    }

    @Test
    fun aWatchlistIsCreatedFilledOpenedSharedRenamedEmptiedAndDeleted() {
        collections(on = true)
        try {
            val home = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
            val screen = home.window.decorView
            OnScreen.signIn(home)
            val tabs = home.findViewById<BottomNavigationView>(R.id.nav_view)
            tabs.selectedItemId = R.id.navigation_property_home

            // a listing saved: with no watchlist yet, the snackbar offers one, made with the listing
            OnScreen.openListing(screen, "For sale", "9 Valley Road", "Family home on a big section in Mt Eden")
            OnScreen.click(screen, "Add to your watchlist")
            OnScreen.settleOn(screen, "Saved to your watchlist")
            OnScreen.settleOn(screen, "On your watchlist") // the heart's label tells its state
            OnScreen.tap(screen, "Add to watchlist")
            OnScreen.settle(screen) { ShadowDialog.getLatestDialog()?.isShowing == true }
            val create = ShadowDialog.getLatestDialog().window!!.decorView
            OnScreen.settleOn(create, "Name your watchlist")
            OnScreen.type(create, "Name your watchlist", "Open homes this weekend")
            OnScreen.click(create, "Create watchlist")
            awaitToast(screen, "Open homes this weekend created")

            // a second listing saved: the sheet lists the watchlist, which takes it
            home.onBackPressedDispatcher.onBackPressed()
            home.onBackPressedDispatcher.onBackPressed()
            OnScreen.openListing(screen, "For rent", "Warm two-bedroom apartment in Te Aro", "Email enquiry")
            OnScreen.click(screen, "Add to your watchlist")
            OnScreen.settle(screen) { ShadowDialog.getLatestDialog()?.isShowing == true }
            val sheet = ShadowDialog.getLatestDialog().window!!.decorView
            OnScreen.settleOn(sheet, "Open homes this weekend")
            OnScreen.click(sheet, "Open homes this weekend")
            // the watchlist's row, like the saved listings' one, now offers to take the listing off
            OnScreen.settle(sheet) { OnScreen.words(sheet).count { it == "Remove" } == 2 }
            ShadowDialog.getLatestDialog().cancel()

            // the Watchlist tab lists it; opened, it holds both listings
            tabs.selectedItemId = R.id.navigation_watchlist
            OnScreen.settleOn(screen, "Open homes this weekend 2 listings")
            OnScreen.click(screen, "Open homes this weekend")
            OnScreen.settle(screen) { OnScreen.words(screen).let { words -> words.any { "Family home" in it } && words.any { "Warm two-bedroom" in it } } }

            // shared: an invite link to send
            generateSequence { shadowOf(home).nextStartedActivity }.count()
            framesOnTheClock {
                OnScreen.click(screen, "Invite friends")
                // the link comes from the stand-in, and the share sheet starts once it has
                OnScreen.settle(screen) { shadowOf(home).peekNextStartedActivity() != null }
            }
            val invite = shadowOf(home).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertTrue(invite.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://www.fenrevel.co.nz/a/property/watchlist?token="))

            option(screen, "Edit name")
            OnScreen.settleOn(screen, "Edit name")
            OnScreen.type(screen, "Open homes this weekend", "Weekend open homes")
            OnScreen.click(screen, "Save")
            OnScreen.settle(screen) { OnScreen.words(screen).contains("Weekend open homes") && OnScreen.words(screen).none { it == "Open homes this weekend" } }

            // the rental taken off it (its row's delete action)
            OnScreen.click(screen, "Delete")
            OnScreen.settle(screen) { OnScreen.words(screen).none { "Warm two-bedroom" in it } && OnScreen.words(screen).any { "1 listing" in it } }

            option(screen, "Delete watchlist")
            val confirm = OnScreen.window("Delete Weekend open homes?")
            OnScreen.click(confirm, "Delete")
            awaitToast(screen, "Watchlist deleted")
            assertEquals(0, home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .count { it.javaClass.simpleName == "CollectionDetailFragment" })
        } finally {
            collections(on = false)
        }
    }

    /**
     * The other member of the data file, on their own phone, makes a watchlist named [name] with [listingId] on it
     * and shares it as a collaborator's: the link that they send.
     */
    private fun sharedByTuiBay(name: String, listingId: String): String {
        val http = OkHttpClient()
        fun json(request: Request.Builder) = http.newCall(request.build()).execute().use { JSONObject(it.body!!.string()) }
        val grant = json(Request.Builder().url("https://auth.market.example/connect/token").post(FormBody.Builder()
            .add("grant_type", "password").add("client_id", "CONSUMER_KEY_PLACEHOLDER").add("client_secret", "CONSUMER_SECRET_PLACEHOLDER")
            .add("username", "tui_bay@example.com").add("password", "river-flats-77").build()))
        val oauth = "OAuth oauth_consumer_key=\"CONSUMER_KEY_PLACEHOLDER\", oauth_token=\"${grant.getString("token")}\", " +
            "oauth_signature_method=\"PLAINTEXT\", oauth_signature=\"CONSUMER_SECRET_PLACEHOLDER&${grant.getString("token_secret")}\""
        fun post(path: String, body: String) = json(Request.Builder().url("https://api.market.example/v1/ListingCollections$path")
            .header("Authorization", oauth).post(body.toRequestBody("application/json".toMediaType())))
        val id = post(".json", "{\"Name\":\"$name\"}").getString("Id")
        post("/$id/Listings.json", "{\"ListingId\":$listingId}")
        return post("/$id/ShareLink.json", "{\"Role\":1}").getString("ShareUrl")
    }

    // A watchlist's share link, opened on the device of a member signed in, shows the Watchlist tab with the join
    // sheet; Join makes them a member of it and shows it, with its listing and a notice that they joined.
    @Test
    fun aSharedWatchlistsLinkOffersToJoinItAndJoinShowsIt() {
        collections(on = true)
        try {
            val link = sharedByTuiBay("Tui's open homes", "5001003")
            val launch = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
            val home = launch.get()
            val screen = home.window.decorView
            OnScreen.signIn(home)

            launch.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            OnScreen.settle(screen) { OnScreen.words(screen).containsAll(listOf("Join Tui's open homes?", "Shared by tui_bay")) }
            assertEquals(R.id.navigation_watchlist, home.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId)
            OnScreen.click(screen, "Join")
            OnScreen.settleOn(screen, "You joined the watchlist")
            // the watchlist opens with its listing, which the stand-in shows only to its members
            OnScreen.settle(screen) { OnScreen.words(screen).let { words -> words.none { "Join Tui's" in it } && words.any { "Family home" in it } } }
        } finally {
            collections(on = false)
        }
    }

    // Two watchlists hold the listing and it is taken off the watchlist in the Save to watchlist sheet: each
    // watchlist's row keeps its own name (the fault showed the first one's name in both).
    @Test
    @Config(qualifiers = "h3000dp") // the results show the listing without a scroll
    fun takingAListingOffTheWatchlistKeepsEachWatchlistsRow() {
        collections(on = true)
        try {
            val home = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
            val screen = home.window.decorView
            OnScreen.signIn(home)
            home.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_property_home
            OnScreen.openListing(screen, "For sale", "12 Hakanoa Street", "Request a viewing")
            OnScreen.click(screen, "Add to your watchlist")
            OnScreen.settleOn(screen, "Saved to your watchlist")
            OnScreen.tap(screen, "Add to watchlist")
            OnScreen.settle(screen) { ShadowDialog.getLatestDialog()?.isShowing == true }
            val first = ShadowDialog.getLatestDialog()
            OnScreen.type(first.window!!.decorView, "Name your watchlist", "Ponsonby")
            OnScreen.click(first.window!!.decorView, "Create watchlist")
            awaitToast(screen, "Ponsonby created")

            // saved and in a watchlist, the heart opens the sheet; a second watchlist made there, and both take it
            OnScreen.click(screen, "On your watchlist")
            OnScreen.settle(screen) { ShadowDialog.getLatestDialog().let { it != first && it?.isShowing == true } }
            val sheetDialog = ShadowDialog.getLatestDialog()
            val sheet = sheetDialog.window!!.decorView
            OnScreen.settleOn(sheet, "Ponsonby")
            OnScreen.click(sheet, "Create a new watchlist")
            OnScreen.settle(sheet) { ShadowDialog.getLatestDialog().let { it != sheetDialog && it?.isShowing == true } }
            val second = ShadowDialog.getLatestDialog().window!!.decorView
            OnScreen.type(second, "Name your watchlist", "Villas")
            OnScreen.click(second, "Create watchlist")
            OnScreen.settleOn(sheet, "Villas")
            OnScreen.click(sheet, "Ponsonby")
            OnScreen.settle(sheet) { OnScreen.words(sheet).count { it == "Remove" } == 2 }
            OnScreen.click(sheet, "Villas")
            OnScreen.settle(sheet) { OnScreen.words(sheet).count { it == "Remove" } == 3 }

            // off the watchlist: off both watchlists, whose rows keep their names
            OnScreen.click(sheet, "Watchlist")
            OnScreen.settle(sheet) { OnScreen.words(sheet).none { it == "Remove" } }
            assertEquals(listOf("Ponsonby", "Villas"), OnScreen.words(sheet).filter { it == "Ponsonby" || it == "Villas" })
        } finally {
            collections(on = false)
        }
    }

    /**
     * The watchlist named [name] with [listingIds] on it, made by the data file's member on another of their devices;
     * returns its removal (the watchlist deleted and its listings unsaved, as the other tests expect to find them).
     */
    private fun membersWatchlist(name: String, vararg listingIds: String): () -> Unit {
        val http = OkHttpClient()
        fun json(request: Request.Builder) = http.newCall(request.build()).execute().use { JSONObject(it.body!!.string()) }
        val grant = json(Request.Builder().url("https://auth.market.example/connect/token").post(FormBody.Builder()
            .add("grant_type", "password").add("client_id", "CONSUMER_KEY_PLACEHOLDER").add("client_secret", "CONSUMER_SECRET_PLACEHOLDER")
            .add("username", "member@example.com").add("password", "harbour-view-42").build()))
        val oauth = "OAuth oauth_consumer_key=\"CONSUMER_KEY_PLACEHOLDER\", oauth_token=\"${grant.getString("token")}\", " +
            "oauth_signature_method=\"PLAINTEXT\", oauth_signature=\"CONSUMER_SECRET_PLACEHOLDER&${grant.getString("token_secret")}\""
        fun call(method: String, path: String, body: String = "{}") = json(Request.Builder().url("https://api.market.example/v1/$path")
            .header("Authorization", oauth).method(method, body.toRequestBody("application/json".toMediaType())))
        val id = call("POST", "ListingCollections.json", "{\"Name\":\"$name\"}").getString("Id")
        listingIds.forEach { call("POST", "ListingCollections/$id/Listings.json", "{\"ListingId\":$it}") }
        return {
            call("DELETE", "ListingCollections/$id.json")
            listingIds.forEach { call("DELETE", "MyFenreVel/WatchList/$it.json") }
        }
    }

    /** The layout that the watchlists' listings last took (list or gallery), forgotten: they show as a list. */
    private fun forgetWatchlistLayout() = runBlocking<Unit> {
        app.preferenceDataStore.edit { it.remove(booleanPreferencesKey("WatchlistCollectionDataStore.IsListView")) }
    }

    /** With collections and their refinements (filters and sorts) on, signed in, opens the member's watchlist [name] from the Watchlist tab. */
    private fun openWatchlist(name: String, shown: String): HomeActivity {
        config.setValue("watchlist_collections_refinements_enabled", true, Boolean::class)
        config.setValue("all_watchlist_as_collection_group", "0-9", String::class)
        val home = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val screen = home.window.decorView
        OnScreen.signIn(home)
        home.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_watchlist
        OnScreen.settleOn(screen, name)
        OnScreen.click(screen, name)
        OnScreen.settleOn(screen, shown)
        return home
    }

    private fun refinementsOff() {
        config.setValue("watchlist_collections_refinements_enabled", false, Boolean::class)
        config.setValue("all_watchlist_as_collection_group", "", String::class)
    }

    // A watchlist's gallery sorted by location (in groups, under each location's heading): a long press on a listing
    // starts selection mode with that listing selected, as it does in the list.
    @Test
    @Config(qualifiers = "h3000dp") // the gallery shows the listing without a scroll
    fun aLongPressInTheGroupedGalleryStartsSelectionMode() {
        collections(on = true)
        forgetWatchlistLayout()
        val remove = membersWatchlist("Riccarton picks", "5001005")
        try {
            val screen = openWatchlist("Riccarton picks", "Flat section").window.decorView
            OnScreen.click(screen, "Change layout")
            OnScreen.click(screen, "closing soon")
            OnScreen.settleOn(screen, "Location")
            OnScreen.click(screen, "Location")
            OnScreen.settle(screen) { OnScreen.words(screen).any { "sorted by" in it.lowercase() && "location" in it.lowercase() } }
            OnScreen.settleOn(screen, "Flat section")

            OnScreen.node(screen, "Flat section", SemanticsActions.OnLongClick).config[SemanticsActions.OnLongClick].action!!.invoke()
            OnScreen.settleOn(screen, "1 selected")
        } finally {
            remove()
            forgetWatchlistLayout()
            refinementsOff()
            collections(on = false)
        }
    }

    // A watchlist's listings narrowed to those with open homes, shown as a list with each one's viewing times: a
    // listing's row offers the same actions as in the watchlist's list (add a note, manage, delete).
    @Test
    @Config(qualifiers = "h3000dp") // the Watchlist tab shows the watchlist without a scroll
    fun theOpenHomesListOffersToManageAListingAsTheListDoes() {
        collections(on = true)
        forgetWatchlistLayout()
        val remove = membersWatchlist("Viewings", "5001004")
        try {
            val screen = openWatchlist("Viewings", "Sunny apartment").window.decorView
            OnScreen.settle(screen) { OnScreen.words(screen).containsAll(listOf("Add a note", "Manage", "Delete")) }
            OnScreen.click(screen, "Open homes")
            OnScreen.settleOn(screen, "Add to calendar")
            assertTrue(OnScreen.words(screen).toString(), OnScreen.words(screen).containsAll(listOf("Add a note", "Manage", "Delete")))
        } finally {
            remove()
            refinementsOff()
            collections(on = false)
        }
    }

    // A listing of the watchlist closes within four hours: its countdown is told anew each second, through the
    // listing updates that the screen reads.
    @Test
    @Config(qualifiers = "h3000dp") // the Watchlist tab shows the watchlist without a scroll
    fun aListingClosingSoonHasItsCountdownToldEachSecond() {
        collections(on = true)
        val remove = membersWatchlist("Townhouses", "5001002")
        try {
            val home = openWatchlist("Townhouses", "Modern townhouse")
            fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }
            val viewModel = home.supportFragmentManager.all().filterIsInstance<CollectionDetailFragment>().single().viewModel
            val closing = CollectionListing(
                listingId = "5001002", dateAdded = null, addedByMemberId = null, areaOfBusiness = AreaOfBusiness.PROPERTY,
                title = "Modern townhouse close to the park", subtitle = null, pricePrimary = null, priceWasPrimary = null,
                priceSecondary = null, priceWasSecondary = null, priceSubtitleSecondary = null, header = null,
                headerDate = LocalDateTime.now().plusMinutes(2).plusSeconds(30), reserveStatus = null, reserveText = null, imageUrl = null,
                attributes = emptyList(), noteId = null, note = null, openHomes = null, location = null, category = null,
            )
            viewModel.checkAndStartExpiringListingsTimer(listOf(closing))
            val screen = home.window.decorView
            OnScreen.settleOn(screen, "Closing in 2 mins")
            val first = OnScreen.words(screen).first { "Closing in" in it }
            OnScreen.settle(screen) { OnScreen.words(screen).any { "Closing in" in it && it != first } }
        } finally {
            remove()
            refinementsOff()
            collections(on = false)
        }
    }
}
