/*
 * The recent-search use case is built through InternalRecentSearchesModule's provider methods,
 * against StandInServer, on StandInMember's OkHttp client, which records each request. Interfaces
 * that the use case needs but these checks don't exercise are filled by answering, a reflection
 * proxy. The first test makes the server remember two searches by running them through the
 * member's search API, then reads them back through the use case. The second test checks that a
 * signed-out session stops the use case before any request leaves.
 */
package nz.co.fenrevel.recentsearch

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.property.feature.app.feature.home.searchsupport.SearchSupportAPIIntegration
import nz.co.fenrevel.property.feature.app.feature.search.fenrevel.PropertySearchInfoManager
import nz.co.fenrevel.recentsearch.api.client.RecentSearchApiEnvironment
import nz.co.fenrevel.recentsearch.data.RecentSearchDataSource
import nz.co.fenrevel.recentsearch.di.InternalRecentSearchesModule
import nz.co.fenrevel.recentsearch.network.client.RetrofitService
import nz.co.fenrevel.search.info.api.config.ParameterListConfig
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.StandInMember
import nz.co.fenrevel.wrapper.util.PushFrequency
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/**
 * The recent searches' rules that their screen test (HomeFeedOnScreenTest: a search made from the home comes back on
 * it, and runs again from its card) doesn't reach, as RecentSearchModule builds them on the app's client against the
 * stand-in server: a recent search run again takes the alert frequency offered for it, the others none; a member
 * who isn't signed in gets an error and no request is made.
 */
@RunWith(RobolectricTestRunner::class)
class RecentSearchUseCaseTest {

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
    /**
     * JUnit makes a new instance for each test, so this list only ever holds the current test's
     * requests.
     */
    private val requests = mutableListOf<Request>()
    private val member = StandInMember(context, OkHttpClient.Builder().addInterceptor { chain -> requests += chain.request(); chain.proceed(chain.request()) })

    /**
     * Each interface call returns the answer keyed by the method's name, whatever the arguments,
     * and null for any other name; for a method that returns a primitive, that null makes the call
     * throw.
     */
    private inline fun <reified T> answering(vararg answers: Pair<String, Any?>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answers.toMap()[method.name] } as T

    private val logger = object : Logger {
        override fun log(priority: Int, tag: String?, message: String, vararg args: Any) = Unit
        override fun logException(priority: Int, tag: String?, message: String?, t: Throwable?) = Unit
        override fun logException(priority: Int, tag: String?, t: Throwable?) = Unit
    }

    /** The home page's search runs, as SearchSupportModule builds them. */
    private val searches = SearchSupportAPIIntegration(
        PropertySearchInfoManager(member.wrapper, answering<CategoryManager>(), context.resources, logger), Dispatchers.IO,
        object : ParameterListConfig {
            override val nonDynamicCustomSearchFilters = emptySet<String>()
            override val isRefinementCountTypeLocation = false
            override val isRefinementCountTypeNone = false
        },
    )

    /**
     * The session proxy's isSessionInitialised answers signedIn, and every other call on the
     * session and the category manager answers null.
     */
    private fun useCase(signedIn: Boolean) = InternalRecentSearchesModule().run {
        provideRecentSearchUseCase(
            provideRecentSearchRepository(
                RecentSearchDataSource(RetrofitService(RecentSearchApiEnvironment(member.url), member.wrapper.okHttpClient)),
                answering<SessionManager>("isSessionInitialised" to signedIn), Dispatchers.IO,
            ),
            searches, answering<CategoryManager>(), logger,
        )
    }

    @Test
    fun aRecentSearchRunAgainTakesTheFrequencyOfferedForItAndTheOthersNone() = runBlocking {
        member.signIn()
        // villa is run before townhouse, and blockingFirst waits for each response, so both
        // searches are on the server before the use case reads them.
        listOf("villa", "townhouse").forEach { member.wrapper.searchApi.searchResidentialPropertyRx(mapOf("search_string" to it)).blockingFirst() }
        val recentSearches = useCase(signedIn = true)

        val items = recentSearches.retrieveRecentSearch("350", true)
        // The list is newest first: townhouse, the later run, leads, and villa's index in the list
        // is 1.
        assertEquals(listOf("townhouse", "villa"), items.take(2).map { it.keywords })
        assertEquals(1, recentSearches.recentSearchItemIndex(items[1].id))

        // Loading townhouse's results with INSTANT gives it that push frequency, both in the
        // returned list and in the use case's own item lookup. villa, which wasn't chosen, gets
        // NONE, and the first loaded entry is what firstRecentSearch returns.
        val loaded = recentSearches.loadSearchResponseForRecentSearch(items[0].id, PushFrequency.INSTANT)
        assertEquals(PushFrequency.INSTANT, recentSearches.recentSearchItem(items[0].id)?.favouritePushFrequency)
        assertEquals(PushFrequency.NONE, loaded[1].favouritePushFrequency)
        assertEquals(loaded[0], recentSearches.firstRecentSearch())
    }

    @Test
    fun aMemberWhoIsNotSignedInGetsAnErrorAndNoRequestIsMade() = runBlocking {
        // retrieveRecentSearch has to throw an IllegalStateException when the session isn't
        // initialised, and runCatching turns that into the value checked below.
        val failure = runCatching { useCase(signedIn = false).retrieveRecentSearch(null, true) }.exceptionOrNull()

        assertTrue(failure is IllegalStateException)
        // No request for the recent-searches endpoint may be among the recorded requests.
        assertTrue(requests.none { it.url.encodedPath.endsWith("RecentSearches.json") })
    }
}
