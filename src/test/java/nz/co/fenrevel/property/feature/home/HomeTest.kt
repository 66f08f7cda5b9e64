/*
 * Builds the older home's HomeViewModel with real repositories over StandInServer and
 * SharedPreferences, signed in by password or left signed out. The view model publishes items
 * through LiveData. The favourites section starts as a placeholder and is replaced once the
 * saved-search load completes on other threads, so sections() polls and drains the main looper
 * until that happens. One SearchPreferences instance is held at class level and shared by the test
 * and the home's repositories, so a recent search saved before the home is built is what the home
 * shows.
 */
package nz.co.fenrevel.property.feature.home

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import java.lang.reflect.Proxy
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.property.feature.base.auth.analytics.NewRelicAuthServiceAnalytics
import nz.co.fenrevel.property.feature.base.configuration.AdsPreferences
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig
import nz.co.fenrevel.property.feature.base.configuration.CredentialPreferences
import nz.co.fenrevel.property.feature.base.configuration.SharedPreferenceOnboarder
import nz.co.fenrevel.property.feature.base.configuration.UserReviewPrompter
import nz.co.fenrevel.property.feature.base.session.Session
import nz.co.fenrevel.property.feature.base.userreviewprompt.UserEngagementManager
import nz.co.fenrevel.property.feature.base.wrapper.OAuthCredentials
import nz.co.fenrevel.property.feature.favourite.repository.FavouritesRepository
import nz.co.fenrevel.property.feature.favourite.repository.SearchEtagRepository
import nz.co.fenrevel.property.feature.favourite.repository.SearchEtagSharedPreferenceStorage
import nz.co.fenrevel.property.feature.favourite.wrapper.managers.FavouriteSearchManager
import nz.co.fenrevel.property.feature.home.arch.HomeItem
import nz.co.fenrevel.property.feature.home.arch.HomeSectionType
import nz.co.fenrevel.property.feature.home.arch.HomeViewModel
import nz.co.fenrevel.property.feature.home.repository.PlatinumRecommendationRepository
import nz.co.fenrevel.property.feature.home.repository.RecentSearchesRepository
import nz.co.fenrevel.property.feature.search.SearchPreferences
import nz.co.fenrevel.property.feature.search.managers.PropertySearchParameterReadManager
import nz.co.fenrevel.property.feature.search.model.SearchParameterInfo
import nz.co.fenrevel.property.feature.search.model.SearchValues
import nz.co.fenrevel.propertysearch.api.model.SearchTypeResidentialRent
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.request.TokenRequest
import nz.co.fenrevel.wrapper.network.Environment
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** The older home: the member's latest search, offered to be saved, and their saved searches from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /**
     * The server runs once around all of the class's tests.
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

    /**
     * Any interface answered with null from every method, used for analytics and SessionManager,
     * which these paths do not need.
     */
    private fun <T> none(type: Class<T>): T = type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, _, _ -> null })

    private val mapper = ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
    /**
     * Shared by the test body and by both repositories built in home(), so they read and write the
     * same store.
     */
    private val preferences = SearchPreferences(context.getSharedPreferences("searches", Context.MODE_PRIVATE), mapper, none(SessionManager::class.java))

    /** The home as its component builds it; a member is signed in with their password when one is given. */
    private fun home(password: String?): HomeViewModel {
        val credentialPreferences = CredentialPreferences(context.getSharedPreferences("credentials", Context.MODE_PRIVATE))
        val credentials = OAuthCredentials(Environment.PROD, credentialPreferences)
        val wrapper = FenreVelWrapper.Builder(credentials)
            .setClientConfiguration(FenreVelWrapper.ClientConfiguration("Property/1.0", Environment.PROD))
            .setClientBuilder(OkHttpClient.Builder())
            .setAuthService(context, NewRelicAuthServiceAnalytics())
            .build()
        // Signing in only when a password is given; otherwise no token is stored and the wrapper
        // calls are made signed out.
        if (password != null) {
            val signIn = wrapper.fenreVelPrivateMethods.login("member@example.com", password,
                TokenRequest(wrapper.okHttpClient, wrapper.environment, credentials.consumerKey, credentials.consumerSecret)).blockingFirst()
            credentialPreferences.setToken(signIn.token)
            credentialPreferences.setTokenSecret(signIn.tokenSecret)
        }
        // Signed in or not as the older session reads it from the app's component
        val session = object : Session(credentialPreferences, AdsPreferences(context.getSharedPreferences("ads", Context.MODE_PRIVATE), mapper), none(Analytics::class.java)) {
            // Ties the session's signed-in answer to the password argument, whatever the stored
            // credentials hold.
            override fun isNotLoggedIn() = password == null
        }
        val config = ApplicationConfig(context)
        val parameters = PropertySearchParameterReadManager(context, wrapper, null)
        val etags = SearchEtagRepository(SearchEtagSharedPreferenceStorage(context.getSharedPreferences("etags", Context.MODE_PRIVATE)), wrapper, session)
        // The parameter manager, etag repository, preferences and config are each one instance
        // shared by the repositories that take them, as the component wires them.
        return HomeViewModel(
            RecentSearchesRepository(preferences, parameters),
            FavouritesRepository(FavouriteSearchManager(context, wrapper, etags, parameters, preferences, config), wrapper, session, preferences, etags, config),
            session, config, SharedPreferenceOnboarder(context.getSharedPreferences("onboarding", Context.MODE_PRIVATE), config),
            UserReviewPrompter(UserEngagementManager(context.getSharedPreferences("engagement", Context.MODE_PRIVATE), config, none(Analytics::class.java))),
            PlatinumRecommendationRepository(wrapper),
        )
    }

    /** The home's sections by type, once the saved searches' section holds something other than its placeholder. */
    private fun sections(home: HomeViewModel): Map<HomeSectionType, List<HomeItem>> {
        // A lambda so each call reads the LiveData's current value; sections are keyed by type,
        // and a repeated type keeps its last items.
        val sections = { home.homeItems.value.orEmpty().filterIsInstance<HomeItem.Section>().associate { it.type to it.items } }
        // Polls for at most 20 seconds.
        val deadline = System.currentTimeMillis() + 20_000
        // Keeps waiting while the favourites section is absent, empty or still shows only its
        // placeholder.
        while (sections()[HomeSectionType.FAVOURITES]?.firstOrNull().let { it == null || it == HomeItem.FavouritePlaceHolder } &&
            System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            // Runs anything posted to the main looper, which is where the LiveData updates are
            // delivered.
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Past the deadline it returns whatever is there, so a load that is too slow shows up as a
        // failed assertion below.
        return sections()
    }

    @Test
    fun theHomeShowsTheLatestSearchToSaveAndTheMembersSavedSearches() {
        // Saved before the home is built, so the home reads it as the latest search.
        preferences.saveRecentSearchValue(SearchValues(SearchTypeResidentialRent(),
            hashMapOf("region" to SearchParameterInfo("region").apply { setSelectedOptions("1") })))

        val sections = sections(home("harbour-view-42"))

        // getValue throws if the section is missing entirely.
        val latest = sections.getValue(HomeSectionType.RECENT_SEARCH)
        assertEquals(SearchTypeResidentialRent(), (latest[0] as HomeItem.RecentSearch).searchInfo.searchValues.searchType)
        // The latest search comes first, followed by the offer to save it.
        assertTrue(latest[1] is HomeItem.SaveSearch)
        val saved = sections.getValue(HomeSectionType.FAVOURITES).single() as HomeItem.FavouriteSearch
        // The favourite id is the one the server returns for this member.
        assertEquals("70001", saved.favouriteSearchHolder.favouriteSearch.favouriteId)
    }

    @Test
    fun aSignedOutVisitorIsAskedToSignInForSavedSearches() {
        val home = home(password = null)

        // Signed out, the section settles to the empty item followed by the sign-in item, with no
        // placeholder.
        assertEquals(listOf(HomeItem.FavouriteEmpty, HomeItem.LogIn), sections(home)[HomeSectionType.FAVOURITES])
        // The value is non-null here because sections() has already seen it filled.
        assertTrue(home.homeItems.value!!.contains(HomeItem.RecentSearchEmpty))
    }
}
