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
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/** A signed-in member's search comes back on the home page as a recent search, and runs again from there. */
@RunWith(RobolectricTestRunner::class)
class RecentSearchesOnTheServerTest {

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
    private val member = StandInMember(context).signIn()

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

    /** As RecentSearchModule builds it on the app's client. */
    private val recentSearches = InternalRecentSearchesModule().run {
        provideRecentSearchUseCase(
            provideRecentSearchRepository(
                RecentSearchDataSource(RetrofitService(RecentSearchApiEnvironment(member.url), member.wrapper.okHttpClient)),
                answering<SessionManager>("isSessionInitialised" to true), Dispatchers.IO,
            ),
            searches, answering<CategoryManager>(), logger,
        )
    }

    @Test
    fun aSearchIsListedAsRecentAndRunsAgainWithItsListingsPicture() = runBlocking {
        val found = member.wrapper.searchApi.searchResidentialPropertyRx(mapOf("search_string" to "villa")).blockingFirst().body()!!.listings
        assertTrue(found.isNotEmpty())

        val recent = recentSearches.retrieveRecentSearch("350", true).first()
        assertEquals("villa", recent.keywords)

        val again = recentSearches.loadSearchResponseForRecentSearch(recent.id, PushFrequency.NONE).first()
        assertEquals(found.first().pictureHref, again.imageUrl)
    }
}
