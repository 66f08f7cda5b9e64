package nz.co.fenrevel.savedsearch

import com.fasterxml.jackson.databind.ObjectMapper
import java.lang.reflect.Proxy
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.savedsearch.api.client.SavedSearchApiEnvironment
import nz.co.fenrevel.savedsearch.api.model.SavedSearchItem
import nz.co.fenrevel.savedsearch.api.util.SavedSearchType
import nz.co.fenrevel.savedsearch.data.SavedSearchDataStore
import nz.co.fenrevel.savedsearch.data.SavedSearchRepository
import nz.co.fenrevel.savedsearch.network.client.RetrofitService
import nz.co.fenrevel.savedsearch.usecase.DefaultGetNewListingsCountForSavedSearchUseCase
import nz.co.fenrevel.savedsearch.usecase.DefaultSavedSearchUseCase
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.model.FavouriteSearch
import nz.co.fenrevel.wrapper.model.SearchSupportAPI
import nz.co.fenrevel.wrapper.model.response.SearchResponse
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.ObjectMapperUtil
import nz.co.fenrevel.wrapper.util.PushFrequency
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SavedSearchTest {
    private inline fun <reified T> answering(vararg answers: Pair<String, Any?>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answers.toMap()[method.name]
        } as T

    /** The saved-search use case as the home page gets it, over a client that answers in place of the API. */
    private fun useCase(loggedIn: Boolean) = DefaultSavedSearchUseCase(
        SavedSearchRepository(
            SavedSearchDataStore(RetrofitService(SavedSearchApiEnvironment("https://api.test/"), OkHttpClient.Builder().addInterceptor { chain ->
                val path = chain.request().url.encodedPath
                val body = if (path.endsWith("Categories.json")) {
                    """{"TotalCount":1,"FavouriteCategories":[{"FavouriteId":"3","Category":"0350-5748-4233-","EmailOptions":"1"}]}"""
                } else {
                    """{"TotalCount":3,"FavouriteSearches":[
                        {"FavouriteId":"1","Category":"0350-5748-3399-","EmailOptions":"7","FavouritePushFrequency":"1"},
                        {"FavouriteId":"1","Category":"0350-5748-3399-","EmailOptions":"7","FavouritePushFrequency":"1"},
                        {"FavouriteId":"2","Category":"0001-0268-","EmailOptions":"1"}]}"""
                }
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(body.toResponseBody()).build()
            }.build())),
            answering<SessionManager>("isSessionInitialised" to loggedIn),
            Dispatchers.Unconfined
        ),
        answering<SearchSupportAPI>(), answering<CategoryManager>(), answering<Logger>()
    )

    @Test
    fun propertySavedSearchesAreTheSearchesAndCategoriesOfPropertyOnceEach() {
        val items: List<SavedSearchItem> = runBlocking { useCase(loggedIn = true).retrieveSaveSearch(SavedSearchType.PROPERTY, mapOf()) }!!

        assertEquals(listOf("1", "3"), items.map { it.favouriteId })
        assertEquals(EmailFrequency.WEEKLY, items[0].favouriteFrequency)
        assertEquals(PushFrequency.INSTANT, items[0].favouritePushFrequency)
    }

    @Test(expected = IllegalStateException::class)
    fun savedSearchesNeedALoggedInMember() {
        runBlocking { useCase(loggedIn = false).retrieveSaveSearch(SavedSearchType.PROPERTY, mapOf()) }
    }

    @Test
    fun newListingsAreCountedSinceTheSearchWasLastRun() {
        var askedFrom: String? = null
        val search = object : SearchSupportAPI {
            override suspend fun executeSearch(mCatValue: String, parameterState: HashMap<String, String>?, rowCount: Int, dateFrom: String?): Flow<SearchResponse>? {
                askedFrom = dateFrom
                val response = ObjectMapper().also(ObjectMapperUtil::configureObjectMapper).readValue("""{"TotalCount":4}""", SearchResponse::class.java)
                return flowOf(response)
            }

            override suspend fun executeSearch(searchApi: Int, parameterState: HashMap<String, String>?, rowCount: Int): Flow<SearchResponse>? = null
        }
        val count = DefaultGetNewListingsCountForSavedSearchUseCase(search)
        fun item(lastAccessed: Date?) = SavedSearchItem("1", FavouriteSearch(favouriteId = "1", category = "0350-5748-", searchString = "search_string=house", lastAccessed = lastAccessed), listings = null)

        assertNull(runBlocking { count(item(lastAccessed = null)) })
        assertNull(askedFrom)
        assertEquals(4, runBlocking { count(item(lastAccessed = Date(0))) })
        assertEquals("1970-01-01T00:00:00+0000", askedFrom)
    }
}
