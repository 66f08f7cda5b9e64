package nz.co.fenrevel.feature.search

import android.content.Context
import android.os.Looper
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import java.lang.ref.WeakReference
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.mapper.WatchlistAction
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin
import nz.co.fenrevel.feature.search.analytics.Event
import nz.co.fenrevel.feature.search.ui.listingcards.WatchlistFromSearchDelegate
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.property.soldsearch.fake
import nz.co.fenrevel.search.api.ui.OnWatchlistClickListener
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.watchlist.api.model.WatchlistCacheEntry
import nz.co.fenrevel.watchlist.api.model.WatchlistItemStatus
import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi
import nz.co.fenrevel.wrapper.model.Listing
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A search result swiped onto (and off) the watchlist, with the watchlist's collections turned off. */
@RunWith(RobolectricTestRunner::class)
class WatchlistFromSearchTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }.apply { registry.currentState = Lifecycle.State.RESUMED }

    /** The watchlist as the server holds it: a toggle flips the listing. */
    private val onWatchlist = MutableStateFlow(false)
    private val toggled = mutableListOf<Pair<WatchlistCacheEntry, String?>>()
    private val repository = object : WatchlistRepositoryApi {
        override fun isOnWatchlistFlow(snapshot: WatchlistCacheEntry) = onWatchlist
        override suspend fun toggleWatchlist(snapshot: WatchlistCacheEntry, searchQueryId: String?): WatchlistItemStatus? {
            toggled += snapshot to searchQueryId
            onWatchlist.value = !snapshot.isOnWatchlist
            return null
        }
    }

    private var memberId: String? = "42"
    private val session = Proxy.newProxyInstance(SessionManager::class.java.classLoader, arrayOf(SessionManager::class.java)) { _, method, _ ->
        if (method.name == "getMemberId") memberId else null
    } as SessionManager
    private val tracked = mutableListOf<AnalyticsEvent>()
    private val signInAskedFor = mutableListOf<Listing>()

    private val listing = Listing().apply {
        listingId = "2149"
        category = "0350-5748-3399-"
    }
    private val delegate = WatchlistFromSearchDelegate(
        isWatchlistSwipingEnabled = true, isCard = false, itemView = WeakReference(FrameLayout(context)),
        lifecycle = WeakReference(owner),
        watchListOnWatchlistClickListener = object : OnWatchlistClickListener {
            override fun onWatchListClicked(listing: Listing) { signInAskedFor += listing }
            override fun provideFragmentManager() = null
        },
        watchlistOrigin = WatchlistOrigin.SearchResults, watchlistCollectionManager = fake(), watchlistRepository = repository,
        sessionManager = session, analytics = object : Analytics { override fun track(event: AnalyticsEvent) { tracked += event } },
        leaks = fake(), motorsPromoToastManager = null, logger = fake<Logger>(),
    )

    private fun awaitTracked(count: Int) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (tracked.size >= count) return
            Thread.sleep(10)
        }
        error("no watchlist event")
    }

    @Test
    fun aSwipeWatchlistsTheListingFromItsSearchAndASecondTakesItOffWhileASignedOutMemberIsAskedToSignIn() {
        delegate.onListingChanged(listing, "q1")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(delegate.isSwipingEnabled)
        assertEquals(emptyList<AnalyticsEvent>(), tracked) // showing the card's state is no action

        delegate.onActiveStateToggled()
        awaitTracked(1)
        assertEquals("2149", toggled.single().first.listingId)
        assertEquals(false, toggled.single().first.isOnWatchlist)
        assertEquals("q1", toggled.single().second)
        assertEquals(WatchlistAction.Swipe, (tracked.single() as Event.Watchlist).action)
        assertTrue(delegate.isActive)

        delegate.onActiveStateToggled()
        awaitTracked(2)
        assertEquals(true, toggled.last().first.isOnWatchlist)
        assertTrue(tracked.last() is Event.RemoveFromWatchlist)

        memberId = null
        delegate.onActiveStateToggled()
        assertEquals(listOf(listing), signInAskedFor)
        assertEquals(2, toggled.size)
    }
}
