/*
 * The use case turns a recent search into suggested listings, fetched through a real data store
 * whose service uses the PROD URL with a plain client. The requests reach StandInServer because
 * starting it points this JVM's https proxy at it. Two interface proxies stand behind the data
 * store and the use case: categories resolves the two category ids the tests use, and watchlist
 * answers from the watched list, which the first test changes between calls to show that the
 * watchlist, not the search results, sets each listing's flag.
 */
package nz.co.fenrevel.propertyhome

import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.categorymanager.api.database.CategoryEntity
import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.propertyhome.api.network.utils.PropertyHomeActionButtons
import nz.co.fenrevel.propertyhome.api.network.utils.PropertyHomeEnableSoldSearch
import nz.co.fenrevel.propertyhome.api.network.utils.PropertyHomeGuidesAndArticles
import nz.co.fenrevel.propertyhome.api.network.utils.client.PropertyHomeApiEnvironment
import nz.co.fenrevel.propertyhome.data.PropertyHomePageDataStore
import nz.co.fenrevel.propertyhome.network.client.RetrofitService
import nz.co.fenrevel.propertyhome.usecases.PropertySuggestedForYouUseCase
import nz.co.fenrevel.recentsearch.api.model.RecentSearchItem
import nz.co.fenrevel.watchlist.api.model.WatchlistCacheEntry
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager
import nz.co.fenrevel.wrapper.network.Environment
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.PushFrequency
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/**
 * The home feed's suggested listings from the stand-in server: asked for only after a search among homes for sale
 * (or rural ones), each shown as on the watchlist as the watchlist says, whatever the search results said.
 */
@RunWith(RobolectricTestRunner::class)
class SuggestedForYouTest {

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

    /** Category 3399 is residential for sale, 4233 residential to rent. */
    private val categories = Proxy.newProxyInstance(CategoryManager::class.java.classLoader, arrayOf(CategoryManager::class.java)) { _, method, args ->
        if (method.name != "getCategoryOrNullByIdSuspending") return@newProxyInstance null
        // The id arrives as the first argument; any other id, like any other method, gets null, as
        // does a category the manager does not know.
        val mcat = when (args[0]) {
            3399 -> "0350-5748-3399-"
            4233 -> "0350-5748-4233-"
            else -> return@newProxyInstance null
        }
        // Only the id and the category path vary; the other constructor arguments are the same for
        // both categories.
        Category(CategoryEntity(args[0] as Int, mcat, "", "", false, true, false, false, null, 0, true, 0, "", ""))
    } as CategoryManager

    /**
     * Mutable so a test can put a listing on the watchlist between two calls.
     */
    private val watched = mutableListOf<String>()

    /** The watchlist's answer for the listings it knows, null for the others. */
    private val watchlist = Proxy.newProxyInstance(WatchlistCollectionManager::class.java.classLoader, arrayOf(WatchlistCollectionManager::class.java)) { _, method, args ->
        if (method.name == "isOnWatchlist") (args[0] as WatchlistCacheEntry).listingId.takeIf { it in watched }?.let { true } else null
    } as WatchlistCollectionManager

    /**
     * The same dispatcher serves the data store and the use case.
     */
    private val useCase = PropertySuggestedForYouUseCase(
        PropertyHomePageDataStore(
            RetrofitService(PropertyHomeApiEnvironment(Environment.PROD.url), OkHttpClient()),
            categories,
            Dispatchers.IO,
            PropertyHomeActionButtons("[]"),
            PropertyHomeGuidesAndArticles("{}"),
            PropertyHomeEnableSoldSearch(false),
        ),
        watchlist,
        Dispatchers.IO,
    )

    /**
     * Only the category in the search string varies; region 1 and id R1 are fixed, and every other
     * field is null, empty or UNKNOWN.
     */
    private fun recentSearch(category: String) = RecentSearchItem(
        areaOfBusiness = 2, keywords = null, canonicalPath = null, categoryName = null, title = null, id = "R1", seller = null,
        searchApi = 0, favouriteId = null, favouriteFrequency = EmailFrequency.UNKNOWN, favouritePushFrequency = PushFrequency.UNKNOWN,
        searchString = "category=$category&region=1", refinements = emptyList(), breadcrumbs = emptyList(), imageUrl = null,
    )

    @Test
    fun aSearchAmongHomesForSaleBringsSuggestedListingsAsTheWatchlistKnowsThem() = runBlocking {
        // orEmpty treats a null answer as no suggestions, so the next assertion fails on it rather
        // than throwing.
        val first = useCase.retrieveRecommendations(recentSearch("3399")).orEmpty()
        assertTrue(first.isNotEmpty())
        // Nothing is watched yet, so no suggestion may be flagged.
        assertTrue(first.none { it.isOnWatchlist })

        // Watching the first suggestion changes only what the watchlist proxy answers, not what
        // the server sends.
        watched += first.first().listingId
        val again = useCase.retrieveRecommendations(recentSearch("3399")).orEmpty()
        // Exactly that listing, and no other, comes back flagged on the second call.
        assertEquals(listOf(first.first().listingId), again.filter { it.isOnWatchlist }.map { it.listingId })
        assertTrue(again.all { it.title.isNotBlank() && it.options.isNotEmpty() })
    }

    @Test
    fun aSearchAmongRentalsBringsNoSuggestions() = runBlocking {
        // A rental category gives no suggestions; with orEmpty, a null answer passes as well as an
        // empty list.
        assertEquals(emptyList<Any>(), useCase.retrieveRecommendations(recentSearch("4233")).orEmpty())
    }
}
