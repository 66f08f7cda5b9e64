package nz.co.fenrevel.feature.search

import android.content.Context
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import dagger.Lazy
import java.lang.reflect.Proxy
import nz.co.fenrevel.feature.search.ui.BaseSearchContainerFragment
import nz.co.fenrevel.mapsearch.api.MapSearchUiComponentApi
import nz.co.fenrevel.property.soldsearch.fake
import nz.co.fenrevel.search.api.model.SearchResultModelListing
import nz.co.fenrevel.search.info.SearchInfoResidential
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.info.api.SearchInfoManager
import nz.co.fenrevel.wrapper.StandInMember
import nz.co.fenrevel.wrapper.model.response.SearchResponse
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * The search results' paging, which their screen tests (PropertySearchOnScreenTest) don't reach, the stand-in's
 * searches fitting on one page of the app's 50 rows: the home's For sale search at two rows a page, against the
 * stand-in server, counts all that it found and adds each next page until it has them all (the map's moves:
 * SearchResultsMapTest).
 */
@RunWith(RobolectricTestRunner::class)
class SearchResultsTest {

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

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val wrapper = StandInMember(context).wrapper
    private val residential = SearchInfoResidential(fake(), wrapper.searchApi, context.resources)

    /** What the results show: the listings and the count of all that the search found. */
    private val shown = mutableListOf<Pair<List<String>, Int>>()

    private val fragment = object : BaseSearchContainerFragment() {}.apply {
        arguments = bundleOf(BaseSearchContainerFragment.EXTRA_CATEGORY to "0350-5748-3399-", BaseSearchContainerFragment.EXTRA_PARAMS to hashMapOf("rows" to "2"))
        searchInfoManager = Lazy {
            object : SearchInfoManager() {
                override fun getInfoByMCat(mcat: String?): SearchInfo<SearchResponse> = residential
                override fun getInfoBySearchApi(searchApi: Int?): SearchInfo<SearchResponse> = residential
            }
        }
        mapComponent = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MapSearchUiComponentApi::class.java)) { _, method, args ->
            if (method.name == "updateWithSearchResults") {
                shown += (args[0] as List<*>).filterIsInstance<SearchResultModelListing>().map { it.listing.listingId } to args[1] as Int
            }
            null
        } as MapSearchUiComponentApi
    }
    private val results = BaseSearchContainerFragment.SearchResultsAdapter(fragment).also { adapter ->
        BaseSearchContainerFragment::class.java.getDeclaredField("adapter").apply { isAccessible = true }.set(fragment, adapter)
    }

    private fun awaitShown(listings: Int): Pair<List<String>, Int> {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            shown.lastOrNull()?.takeIf { it.first.size == listings && results.currentDisposable == null }?.let { return it }
            Thread.sleep(10)
        }
        error("results not shown")
    }

    @Test
    fun theResultsCountAllThatTheSearchFoundAndEachNextPageAddsItsListingsUntilTheyAreAll() {
        results.search()
        assertEquals(5, awaitShown(2).second)

        results.loadNextPage()
        awaitShown(4)
        results.loadNextPage()
        val all = awaitShown(5)
        assertEquals(5, all.first.toSet().size)

        // with all of them shown, there is no next page to load
        results.loadNextPage()
        assertNull(results.currentDisposable)
    }
}
