package nz.co.fenrevel.recentsearch

import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.recentsearch.api.client.RecentSearchApiEnvironment
import nz.co.fenrevel.recentsearch.data.RecentSearchDataSource
import nz.co.fenrevel.recentsearch.data.RecentSearchRepository
import nz.co.fenrevel.recentsearch.di.InternalRecentSearchesModule
import nz.co.fenrevel.recentsearch.network.client.RetrofitService
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.SearchSupportAPI
import nz.co.fenrevel.wrapper.model.response.SearchResponse
import nz.co.fenrevel.wrapper.util.PushFrequency
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecentSearchUseCaseTest {

    private val requests = mutableListOf<String>()
    private val searchesRun = mutableListOf<Pair<Int, HashMap<String, String>?>>()

    /** The recent search API: the member's two recent searches, keys as the API writes them. */
    private val client = OkHttpClient.Builder().addInterceptor { chain ->
        requests += chain.request().url.toString()
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK").body(
            """[{"Id":"81","AreaOfBusiness":2,"Keywords":"garden shed","SearchString":"search_string=garden%20shed&category=5748",
               "SearchApi":7,"CategoryName":"Houses","Title":"garden shed in Houses","FavouriteId":null,
               "Refinements":[{"DisplayName":"region","DisplayValue":"Auckland"}]},
               {"Id":"82","SearchString":"category=5748","SearchApi":7}]""".toResponseBody("application/json".toMediaType())
        ).build()
    }.build()

    /** Runs a search and answers with one listing and no saved search. */
    private val support = object : SearchSupportAPI {
        override suspend fun executeSearch(mCatValue: String, parameterState: HashMap<String, String>?, rowCount: Int, dateFrom: String?): Flow<SearchResponse>? =
            error("not used")

        override suspend fun executeSearch(searchApi: Int, parameterState: HashMap<String, String>?, rowCount: Int): Flow<SearchResponse>? {
            searchesRun += searchApi to parameterState
            return flowOf(SearchResponse().apply { listings = listOf(Listing().apply { pictureHref = "https://images.example/shed.jpg" }) })
        }
    }

    private fun session(signedIn: Boolean) = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SessionManager::class.java)) { _, method, _ ->
        if (method.name == "isSessionInitialised") signedIn else error("not used")
    } as SessionManager

    private fun useCase(signedIn: Boolean) = InternalRecentSearchesModule().run {
        val repository = provideRecentSearchRepository(
            RecentSearchDataSource(RetrofitService(RecentSearchApiEnvironment("https://api.example.test/"), client)),
            session(signedIn),
            Dispatchers.Unconfined,
        )
        provideRecentSearchUseCase(repository, support, Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CategoryManager::class.java)) { _, _, _ -> error("not used") } as CategoryManager,
            object : Logger {
                override fun log(priority: Int, tag: String?, message: String, vararg args: Any) = Unit
                override fun logException(priority: Int, tag: String?, message: String?, t: Throwable?) = Unit
                override fun logException(priority: Int, tag: String?, t: Throwable?) = Unit
            })
    }

    @Test
    fun recentSearchesComeFromTheApiAndRunningOneAddsItsPictureAndTheOfferedFrequency() = runBlocking {
        val recentSearches = useCase(signedIn = true)

        val items = recentSearches.retrieveRecentSearch("0350", true)

        assertEquals(listOf("https://api.example.test/v1/Search/RecentSearches.json?category_ids=0350&return_favourite_id=true"), requests)
        assertEquals(listOf("81", "82"), items.map { it.id })
        assertEquals("Auckland", items[0].refinements.single().displayValue)
        assertEquals(5748, items[0].categoryId)
        assertEquals(1, recentSearches.recentSearchItemIndex("82"))

        val loaded = recentSearches.loadSearchResponseForRecentSearch("81", PushFrequency.INSTANT)

        assertEquals(listOf(7 to hashMapOf("search_string" to "garden shed", "category" to "5748")), searchesRun)
        assertEquals("https://images.example/shed.jpg", loaded[0].imageUrl)
        assertEquals(PushFrequency.INSTANT, recentSearches.recentSearchItem("81")?.favouritePushFrequency)
        assertEquals(PushFrequency.NONE, loaded[1].favouritePushFrequency)
        assertEquals(loaded[0], recentSearches.firstRecentSearch())
    }

    @Test
    fun aMemberWhoIsNotSignedInGetsAnErrorAndNoRequestIsMade() = runBlocking {
        val failure = runCatching { useCase(signedIn = false).retrieveRecentSearch(null, true) }.exceptionOrNull()

        assertTrue(failure is IllegalStateException)
        assertEquals(emptyList<String>(), requests)
    }
}
