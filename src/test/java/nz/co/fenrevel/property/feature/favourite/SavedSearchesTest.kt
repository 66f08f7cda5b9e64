/*
 * Covers saved searches at several levels. The full path loads a signed-in member's favourites
 * from StandInServer through FavouriteSearchManager. The local layer is SearchPreferences, which
 * stores one entry per search with its last run time. SearchInfo comparison has to ignore sort
 * order and run time. SearchEtag reads its comma-separated string form. Rx computation work is
 * moved onto the calling thread for each test, so saves finish before the assertions run.
 * Collaborators the tests do not use are dynamic proxies that answer null.
 */
package nz.co.fenrevel.property.feature.favourite

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import java.util.Date
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.property.feature.base.auth.analytics.NewRelicAuthServiceAnalytics
import nz.co.fenrevel.property.feature.base.configuration.AdsPreferences
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig
import nz.co.fenrevel.property.feature.base.configuration.CredentialPreferences
import nz.co.fenrevel.property.feature.base.session.Session
import nz.co.fenrevel.property.feature.base.wrapper.OAuthCredentials
import nz.co.fenrevel.property.feature.favourite.data.SearchEtag
import nz.co.fenrevel.property.feature.favourite.repository.SearchEtagRepository
import nz.co.fenrevel.property.feature.favourite.repository.SearchEtagSharedPreferenceStorage
import nz.co.fenrevel.property.feature.favourite.wrapper.managers.FavouriteSearchManager
import nz.co.fenrevel.property.feature.search.managers.PropertySearchParameterReadManager
import nz.co.fenrevel.property.feature.search.SearchPreferences
import nz.co.fenrevel.property.feature.search.model.SearchInfo
import nz.co.fenrevel.property.feature.search.model.SearchParameterInfo
import nz.co.fenrevel.property.feature.search.model.SearchValues
import nz.co.fenrevel.property.feature.search.model.toComparableQueryParams
import nz.co.fenrevel.propertysearch.api.model.SearchTypeResidentialSale
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.request.TokenRequest
import nz.co.fenrevel.wrapper.network.Environment
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.BeforeClass
import server.StandInServer
import nz.co.fenrevel.wrapper.model.SearchParameter
import nz.co.fenrevel.wrapper.model.SortOrder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The saved searches (favourites) a member is shown, and the rules they rest on: their stored run times, their etags and telling two searches apart. */
@RunWith(RobolectricTestRunner::class)
class SavedSearchesTest {
    /**
     * The server starts once before the class's tests and stops after them, so every test talks to
     * the same instance.
     */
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

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun runSavesInPlace() {
        // The computation scheduler becomes trampoline, so work scheduled on it runs on the test
        // thread before the call returns.
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun reset() = RxJavaPlugins.reset()

    /**
     * An interface instance that returns null from every method; a method with a primitive return
     * type would throw NullPointerException when that null is unboxed.
     */
    private fun <T> none(type: Class<T>): T = type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, _, _ -> null })

    @Test
    fun aSignedInMemberSeesTheirSavedSearchAsASearchToRun() {
        val credentialPreferences = CredentialPreferences(context.getSharedPreferences("credentials", Context.MODE_PRIVATE))
        val credentials = OAuthCredentials(Environment.PROD, credentialPreferences)
        val wrapper = FenreVelWrapper.Builder(credentials)
            .setClientConfiguration(FenreVelWrapper.ClientConfiguration("Property/1.0", Environment.PROD))
            .setClientBuilder(OkHttpClient.Builder())
            .setAuthService(context, NewRelicAuthServiceAnalytics())
            .build()
        // Signs in against the server with a password; blockingFirst waits for the answer that
        // carries the token pair.
        val signIn = wrapper.fenreVelPrivateMethods.login("member@example.com", "harbour-view-42",
            TokenRequest(wrapper.okHttpClient, wrapper.environment, credentials.consumerKey, credentials.consumerSecret)).blockingFirst()
        // Storing the token and secret in the same preferences that the credentials and session
        // read is what makes the wrapper's later calls signed-in calls.
        credentialPreferences.setToken(signIn.token)
        credentialPreferences.setTokenSecret(signIn.tokenSecret)
        // Unknown JSON fields are skipped instead of failing, so stored or served data may carry
        // extra fields.
        val mapper = ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        val session = Session(credentialPreferences, AdsPreferences(context.getSharedPreferences("ads", Context.MODE_PRIVATE), mapper), none(Analytics::class.java))
        val manager = FavouriteSearchManager(
            context, wrapper,
            SearchEtagRepository(SearchEtagSharedPreferenceStorage(context.getSharedPreferences("etags", Context.MODE_PRIVATE)), wrapper, session),
            PropertySearchParameterReadManager(context, wrapper, null),
            SearchPreferences(context.getSharedPreferences("saved", Context.MODE_PRIVATE), mapper, none(SessionManager::class.java)),
            ApplicationConfig(context),
        )

        // Destructures into the total count reported for the member and the searches on the
        // requested page.
        val (total, searches) = manager.loadFavouriteSearchesByPage(1, 10).blockingGet()

        assertEquals(1, total)
        val searchInfo = searches.single().searchInfo
        assertEquals(SearchTypeResidentialSale(), searchInfo.searchValues.searchType)
        // Splitting on '&' and using containsAll makes term order and any extra terms irrelevant.
        val terms = searchInfo.toSearchString().split("&")
        assertTrue(terms.containsAll(listOf("region=1", "district=7", "suburb=103", "bedrooms_min=3")))
    }

    /**
     * Residential-sale values that differ only in the selected region, so two calls with the same
     * region describe the same search.
     */
    private fun search(region: String) = SearchValues(
        SearchTypeResidentialSale(),
        hashMapOf("region" to SearchParameterInfo("region").apply { setSelectedOptions(region) })
    )

    @Test
    fun savedSearchKeepsOneEntryPerSearchWithItsLastRunAndIsRemoved() {
        // An inline form of none() that returns null for every SessionManager method.
        val session = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SessionManager::class.java)) { _, _, _ -> null } as SessionManager
        val preferences = SearchPreferences(context.getSharedPreferences("saved", Context.MODE_PRIVATE), ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false), session)
        val auckland = search("1")

        // Saved first with a run time of 1,000 ms, then saved again below with 5,000 ms alongside
        // a second search.
        preferences.saveSavedSearchValues(listOf(auckland.copy(lastSearchTime = Date(1_000))))
        preferences.saveSavedSearchValues(listOf(auckland.copy(lastSearchTime = Date(5_000)), search("2")))

        // Reading 5,000 shows that the second save replaced the first entry for this search
        // instead of adding a duplicate.
        assertEquals(Date(5_000), preferences.lastSearchedTimestampForSearch(auckland))
        // A search that was never saved has no timestamp, which reads as null.
        assertNull(preferences.lastSearchedTimestampForSearch(search("3")))

        // Sets the same run time on every stored search at once.
        preferences.updateLastSearchTimeForAllSavedSearches(Date(9_000))
        assertEquals(Date(9_000), preferences.lastSearchedTimestampForSearch(search("2")))

        // Removes only the matching search; the assertion after it checks that the other entry and
        // its time are kept.
        preferences.removeSavedSearchValue(auckland)
        assertNull(preferences.lastSearchedTimestampForSearch(auckland))
        assertEquals(Date(9_000), preferences.lastSearchedTimestampForSearch(search("2")))
    }

    @Test
    fun searchesDifferingOnlyInSortOrRunTimeCompareEqual() {
        val parameters = listOf(SearchParameter().apply { name = "region" })
        val base = SearchInfo(parameters, search("1"))
        // Same region as base, but with a different sort order and a run time set.
        val resorted = SearchInfo(parameters, search("1").copy(sortOrder = SortOrder.PRICE_LOWEST_TO_HIGHEST, lastSearchTime = Date(1)))

        // Comparable params drop sort order and last run time, so these two match.
        assertEquals(base.toComparableQueryParams(), resorted.toComparableQueryParams())
        // A different region value does change the comparable params.
        assertNotEquals(base.toComparableQueryParams(), SearchInfo(parameters, search("2")).toComparableQueryParams())
    }

    @Test
    fun etagReadsThreeOrFourPartsAndRefusesOthers() {
        // Four parts (key, number, flag, count) survive a round trip through toString and
        // fromString.
        assertEquals(SearchEtag("key", 1700, true, 3), SearchEtag.fromString(SearchEtag("key", 1700, true, 3).toString()))
        // With only three parts, the fourth is read as 0.
        assertEquals(SearchEtag("key", 1700, false, 0), SearchEtag.fromString("key,1700,false"))
        try {
            SearchEtag.fromString("key,1700")
            // AssertionError is not an IllegalStateException, so it escapes the catch and fails
            // the test if parsing succeeds.
            throw AssertionError("two parts were read")
        } catch (expected: IllegalStateException) {
        }
    }
}
