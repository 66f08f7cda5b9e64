/*
 * The saved-search use cases run on StandInMember's client, which records every request, against
 * StandInServer. The first test wires DefaultSavedSearchUseCase by hand with a session that
 * reports no sign-in, and expects retrieveSaveSearch to throw. The second test builds the home
 * page's search runs and feeds saved-search items to
 * DefaultGetNewListingsCountForSavedSearchUseCase, then checks both the count and the request that
 * was sent. Dependencies that these checks don't reach are reflection proxies made by answering.
 */
package nz.co.fenrevel.savedsearch

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.lang.reflect.Proxy
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.property.feature.app.feature.home.searchsupport.SearchSupportAPIIntegration
import nz.co.fenrevel.property.feature.app.feature.search.fenrevel.PropertySearchInfoManager
import nz.co.fenrevel.savedsearch.api.client.SavedSearchApiEnvironment
import nz.co.fenrevel.savedsearch.api.model.SavedSearchItem
import nz.co.fenrevel.savedsearch.api.util.SavedSearchType
import nz.co.fenrevel.savedsearch.data.SavedSearchDataStore
import nz.co.fenrevel.savedsearch.data.SavedSearchRepository
import nz.co.fenrevel.savedsearch.network.client.RetrofitService
import nz.co.fenrevel.savedsearch.usecase.DefaultGetNewListingsCountForSavedSearchUseCase
import nz.co.fenrevel.savedsearch.usecase.DefaultSavedSearchUseCase
import nz.co.fenrevel.search.info.api.config.ParameterListConfig
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.StandInMember
import nz.co.fenrevel.wrapper.model.FavouriteSearch
import nz.co.fenrevel.wrapper.model.SearchSupportAPI
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/**
 * The saved searches' rules that their screen tests (HomeFeedOnScreenTest and SavedSearchesOnScreenTest: the member's
 * saved searches on the home feed) don't reach, on the app's client against the stand-in server: they need a
 * signed-in member, and a saved search's new listings are counted from when it was last run.
 */
@RunWith(RobolectricTestRunner::class)
class SavedSearchTest {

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
    private val requests = mutableListOf<Request>()
    private val member = StandInMember(context, OkHttpClient.Builder().addInterceptor { chain -> requests += chain.request(); chain.proceed(chain.request()) })

    /**
     * A proxy answers each call with the value given for the method's name and null for every
     * other name, whatever the arguments.
     */
    private inline fun <reified T> answering(vararg answers: Pair<String, Any?>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answers.toMap()[method.name]
        } as T

    /**
     * The test passes only if the call throws an IllegalStateException, which runBlocking rethrows
     * from the coroutine.
     */
    @Test(expected = IllegalStateException::class)
    fun savedSearchesNeedALoggedInMember() {
        // Dispatchers.Unconfined starts the repository's work on the calling thread, inside
        // runBlocking.
        val useCase = DefaultSavedSearchUseCase(
            SavedSearchRepository(
                SavedSearchDataStore(RetrofitService(SavedSearchApiEnvironment(member.url), member.wrapper.okHttpClient)),
                answering<SessionManager>("isSessionInitialised" to false),
                Dispatchers.Unconfined
            ),
            answering<SearchSupportAPI>(), answering<CategoryManager>(), answering<Logger>()
        )
        runBlocking { useCase.retrieveSaveSearch(SavedSearchType.PROPERTY, mapOf()) }
    }

    @Test
    fun newListingsAreCountedSinceTheSearchWasLastRun() {
        // the home page's search runs, as SearchSupportModule builds them
        val search = SearchSupportAPIIntegration(
            PropertySearchInfoManager(member.wrapper, answering<CategoryManager>(), context.resources, answering<Logger>()), Dispatchers.IO,
            object : ParameterListConfig {
                override val nonDynamicCustomSearchFilters = emptySet<String>()
                override val isRefinementCountTypeLocation = false
                override val isRefinementCountTypeNone = false
            },
        )
        // count is invoked like a function on a saved-search item.
        val count = DefaultGetNewListingsCountForSavedSearchUseCase(search)
        // Only lastAccessed differs between the two items; the category and the search string are
        // the same.
        fun item(lastAccessed: Date?) = SavedSearchItem("1", FavouriteSearch(favouriteId = "1", category = "0350-5748-", searchString = "search_string=villa", lastAccessed = lastAccessed), listings = null)

        // A search that has never been run has nothing to count from, so the result is null, and,
        // as the single request below shows, no request is sent.
        assertNull(runBlocking { count(item(lastAccessed = null)) })
        assertTrue(requests.isEmpty())
        // A search last run at Date(0), the epoch, counts every matching listing as new, so the
        // count is above zero. The one request carries that instant as date_from, written with a
        // +0000 offset.
        assertTrue(runBlocking { count(item(lastAccessed = Date(0))) }!! > 0)
        assertEquals("1970-01-01T00:00:00+0000", requests.single().url.queryParameter("date_from"))
    }
}
