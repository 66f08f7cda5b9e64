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
import nz.co.fenrevel.wrapper.model.response.SearchResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The search results: the search that the screen was opened with, searched again as the filters refine it, page after page (the map's moves: SearchResultsMapTest). */
@RunWith(RobolectricTestRunner::class)
class SearchResultsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val api = SearchTestApi(context) { request ->
        val page = request.url.queryParameter("page") ?: "1"
        val total = if (request.url.queryParameter("bedrooms_min") == null) 57 else 3
        """{"TotalCount":$total,"Page":$page,"PageSize":2,"SearchQueryId":"q$page",
           "List":[{"ListingId":"${page}1","Title":"Sunny"},{"ListingId":"${page}2","Title":"Cosy"}]}"""
    }
    private val residential = SearchInfoResidential(fake(), api.wrapper.searchApi, context.resources)

    /** What the results show: the listings and the count of all that the search found. */
    private val shown = mutableListOf<Pair<List<String>, Int>>()

    private val fragment = object : BaseSearchContainerFragment() {}.apply {
        arguments = bundleOf(BaseSearchContainerFragment.EXTRA_CATEGORY to "0350-5748-3399-", BaseSearchContainerFragment.EXTRA_PARAMS to hashMapOf("price_max" to "800000"))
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
    fun theResultsCountTheSearchFoundAndARefinementSearchesAgainFromTheFirstPage() {
        results.search()
        assertEquals(listOf("11", "12") to 57, awaitShown(2))
        val first = api.sent.single().url
        assertEquals("800000", first.queryParameter("price_max"))
        assertNull(first.queryParameter("user_initiated")) // a search the member made, not the home screen's
        assertNull(first.queryParameter("page"))

        results.loadNextPage()
        assertEquals(listOf("11", "12", "21", "22") to 57, awaitShown(4))
        assertEquals("2", api.sent.last().url.queryParameter("page"))
        assertEquals("q2", results.searchQueryIds!!["0350-5748-3399-"])

        fragment.onFilterItemClicked("bedrooms_min", "3")
        assertEquals(listOf("11", "12") to 3, awaitShown(2))
        val refined = api.sent.last().url
        assertEquals("3", refined.queryParameter("bedrooms_min"))
        assertEquals("800000", refined.queryParameter("price_max"))
        assertNull(refined.queryParameter("page"))
    }
}
