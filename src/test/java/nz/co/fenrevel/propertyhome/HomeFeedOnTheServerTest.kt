/*
 * Builds the home feed's view model by hand, each field from the ones above it, since Kotlin runs
 * property initialisers in declaration order: sign-in first, then the HTTP client, the data store
 * and the use cases that share them. The pieces that reach the network are real and point at the
 * signed-in member's URL on StandInServer, while everything else is a fake that answers null or
 * false. The test makes a search through the member's own API so StandInServer records it, then
 * has the view model load and waits until both feed sections have arrived.
 */
package nz.co.fenrevel.propertyhome

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.platform.braze.BrazeContentCardManager
import nz.co.fenrevel.platform.propertytrackhome.TrackHomesRepository
import nz.co.fenrevel.platform.propertytrackhome.TrackSuggestionsCache
import nz.co.fenrevel.property.feature.app.feature.home.searchsupport.SearchSupportAPIIntegration
import nz.co.fenrevel.property.feature.app.feature.search.fenrevel.PropertySearchInfoManager
import nz.co.fenrevel.property.soldsearch.awaitState
import nz.co.fenrevel.property.soldsearch.fake
import nz.co.fenrevel.propertyhome.api.network.utils.PropertyHomeActionButtons
import nz.co.fenrevel.propertyhome.api.network.utils.PropertyHomeEnableSoldSearch
import nz.co.fenrevel.propertyhome.api.network.utils.PropertyHomeGuidesAndArticles
import nz.co.fenrevel.propertyhome.api.network.utils.client.PropertyHomeApiEnvironment
import nz.co.fenrevel.propertyhome.config.PropertyHomeSubConfig
import nz.co.fenrevel.propertyhome.data.PropertyHomePageDataStore
import nz.co.fenrevel.propertyhome.data.mapper.RecentSearchMapper
import nz.co.fenrevel.propertyhome.data.mapper.SavedSearchMapper
import nz.co.fenrevel.propertyhome.data.repository.PropertyHomePageRepository
import nz.co.fenrevel.propertyhome.network.client.RetrofitService
import nz.co.fenrevel.propertyhome.ui.PropertyHomePageViewModel
import nz.co.fenrevel.propertyhome.ui.PropertyHomeState
import nz.co.fenrevel.propertyhome.usecases.PropertySuggestedForYouUseCase
import nz.co.fenrevel.recentsearch.api.client.RecentSearchApiEnvironment
import nz.co.fenrevel.recentsearch.data.RecentSearchDataSource
import nz.co.fenrevel.recentsearch.di.InternalRecentSearchesModule
import nz.co.fenrevel.savedsearch.api.client.SavedSearchApiEnvironment
import nz.co.fenrevel.savedsearch.data.SavedSearchDataStore
import nz.co.fenrevel.savedsearch.data.SavedSearchRepository
import nz.co.fenrevel.savedsearch.usecase.DefaultGetNewListingsCountForSavedSearchUseCase
import nz.co.fenrevel.savedsearch.usecase.DefaultSavedSearchUseCase
import nz.co.fenrevel.search.info.api.config.ParameterListConfig
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.StandInMember
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import java.util.Locale

/**
 * The landing screen's feed from the stand-in server, through its view model with the home's use cases as
 * PropertyHomeFeatureModule and the home integration modules build them: the member's last search as the
 * recent-search card and their saved search as a saved-search card.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFeedOnTheServerTest {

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

    /**
     * JUnit makes a new instance for each test, so every field below, sign-in included, is built
     * again per test.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val member = StandInMember(context).signIn()
    /**
     * Every Retrofit service below uses the signed-in member's client.
     */
    private val client = member.wrapper.okHttpClient
    /**
     * Reports an initialised session; every other member of the session answers null or false.
     */
    private val session = fake<SessionManager>("isSessionInitialised" to true)
    private val logger = fake<Logger>()
    /**
     * One search integration serves the recent searches, the saved searches and the new-listings
     * count alike.
     */
    private val searches = SearchSupportAPIIntegration(
        PropertySearchInfoManager(member.wrapper, fake(), context.resources, logger), Dispatchers.IO,
        fake<ParameterListConfig>("getNonDynamicCustomSearchFilters" to emptySet<String>()),
    )
    /**
     * Empty JSON for action buttons and guides and sold search off leave only the server-backed
     * sections; the same store also feeds the suggested-for-you use case.
     */
    private val dataStore = PropertyHomePageDataStore(
        RetrofitService(PropertyHomeApiEnvironment(member.url), client), fake(), Dispatchers.IO,
        PropertyHomeActionButtons("[]"), PropertyHomeGuidesAndArticles("{}"), PropertyHomeEnableSoldSearch(false),
    )
    /**
     * The module's provider functions are called in turn, so the use case is assembled just as the
     * module assembles it.
     */
    private val recentSearches = InternalRecentSearchesModule().run {
        provideRecentSearchUseCase(
            provideRecentSearchRepository(
                RecentSearchDataSource(nz.co.fenrevel.recentsearch.network.client.RetrofitService(RecentSearchApiEnvironment(member.url), client)),
                session, Dispatchers.IO,
            ),
            searches, fake(), logger,
        )
    }
    /**
     * An anonymous registry that overrides nothing, shared by the repository and the view model.
     */
    private val subConfig = PropertyHomeSubConfig(object : ConfigRegistry(null) {})

    /**
     * Arguments are positional, and each bare fake() takes its type from the parameter it fills.
     */
    private val viewModel = PropertyHomePageViewModel(
        PropertyHomePageRepository(dataStore, session, BrazeContentCardManager(context), subConfig),
        TrackHomesRepository(member.retrofit, true, false, TrackSuggestionsCache(), Locale.ENGLISH),
        recentSearches,
        DefaultSavedSearchUseCase(
            SavedSearchRepository(
                SavedSearchDataStore(nz.co.fenrevel.savedsearch.network.client.RetrofitService(SavedSearchApiEnvironment(member.url), client)),
                session, Dispatchers.IO,
            ),
            searches, fake(), logger,
        ),
        PropertySuggestedForYouUseCase(dataStore, fake(), Dispatchers.IO),
        DefaultGetNewListingsCountForSavedSearchUseCase(searches),
        fake(), fake(), fake(), logger,
        RecentSearchMapper(session, fake()), SavedSearchMapper(fake(), fake()),
        subConfig, fake(), session, fake(), Dispatchers.IO, fake(),
    )

    @Test
    fun theFeedShowsTheMembersLastSearchAndTheirSavedSearch() {
        // blockingFirst waits for the response, so the search is recorded as the member's last
        // before the feed loads.
        member.wrapper.searchApi.searchResidentialPropertyRx(mapOf("search_string" to "villa")).blockingFirst()

        // forceReload makes the view model fetch again rather than reuse anything it already
        // holds.
        viewModel.loadResults(forceReload = true)
        // The feed is complete only when the recent-search headers are non-empty and the saved
        // searches have arrived successfully.
        val feed = awaitState<PropertyHomeState>(viewModel::withState) {
            it.recentSearchHeaders.isNotEmpty() && it.savedSearches is Async.Success
        }

        assertTrue(feed.isAuthenticated)
        // The use case's first recent search is the one the feed's first header must match.
        val lastSearch = recentSearches.firstRecentSearch()
        assertEquals("villa", lastSearch.keywords)
        // Pairing id and isNewUser checks both in one assertion: the header is for that search and
        // the member is not treated as new.
        assertEquals(lastSearch.id to false, feed.recentSearchHeaders.first().let { it.id to it.isNewUser })
        // The member's one saved search on StandInServer, by its favourite id.
        assertEquals(listOf("70001"), feed.savedSearches()!!.map { it.favoriteId })
    }
}
