package nz.co.fenrevel.favourites

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.lang.reflect.Proxy
import java.util.Optional
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.favourites.config.FavouritesSubConfig
import nz.co.fenrevel.favourites.di.FavouritesModule
import nz.co.fenrevel.favourites.model.OnEmailFrequencyUpdated
import nz.co.fenrevel.favourites.model.OnFavouriteAdded
import nz.co.fenrevel.favourites.model.OnFavouriteRemoved
import nz.co.fenrevel.favourites.model.UpdateFavouriteParams
import nz.co.fenrevel.favourites.model.UpdateFavouritesViewEvent
import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouritesViewModel
import nz.co.fenrevel.favourites.updatefavourites.utils.UpdateFavouritesUtil
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.savedsearch.api.client.SavedSearchApiEnvironment
import nz.co.fenrevel.savedsearch.api.util.SavedSearchType
import nz.co.fenrevel.savedsearch.data.SavedSearchDataStore
import nz.co.fenrevel.savedsearch.data.SavedSearchRepository
import nz.co.fenrevel.savedsearch.network.client.RetrofitService
import nz.co.fenrevel.savedsearch.usecase.DefaultSavedSearchUseCase
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.StandInMember
import nz.co.fenrevel.wrapper.model.SearchSupportAPI
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.FavouriteType
import nz.co.fenrevel.wrapper.util.PushFrequency
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** A signed-in member saves a search from the results, changes its email frequency, finds it on the home page and deletes it. */
@RunWith(RobolectricTestRunner::class)
class SavedSearchesOnTheServerTest {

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
    private val events = mutableListOf<UpdateFavouritesViewEvent>()

    private inline fun <reified T> answering(vararg answers: Pair<String, Any?>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answers.toMap()[method.name] } as T

    /** The save-search sheet's view model as its component builds it. */
    private val sheet = UpdateFavouritesViewModel(
        FavouritesModule.provideInitialState(), member.wrapper, UpdateFavouritesUtil(context, Optional.empty()),
        FavouritesSubConfig(object : ConfigRegistry(null) {}), answering<SessionManager>(), Dispatchers.IO,
    ).also { it.viewEventLiveData.observeForever { event -> events += event.peekContent() } }

    /** The home page's saved searches, as SavedSearchModule builds them on the app's client. */
    private val savedSearches = DefaultSavedSearchUseCase(
        SavedSearchRepository(
            SavedSearchDataStore(RetrofitService(SavedSearchApiEnvironment(member.url), member.wrapper.okHttpClient)),
            answering<SessionManager>("isSessionInitialised" to true), Dispatchers.IO,
        ),
        answering<SearchSupportAPI>(), answering<CategoryManager>(), answering<Logger>(),
    )

    private fun awaitEvent(): UpdateFavouritesViewEvent {
        val count = events.size
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (events.size > count) return events.last()
            Thread.sleep(10)
        }
        throw AssertionError("events: $events")
    }

    private fun listed() = runBlocking { savedSearches.retrieveSaveSearch(SavedSearchType.PROPERTY, mapOf()) }.orEmpty()

    @Test
    fun aSearchIsSavedItsFrequencyChangedListedAndDeleted() {
        sheet.onViewShown(
            UpdateFavouriteParams.FromPropertySearchResultsWithPush(
                FavouriteType.ATTRIBUTE_SEARCH, "search_string=villa", "Residential", "7", 0, EmailFrequency.DAILY, PushFrequency.NONE,
            )
        )
        val added = awaitEvent() as OnFavouriteAdded

        sheet.onEmailFrequencyChanged(EmailFrequency.WEEKLY.intValue)
        sheet.syncFavouriteEmailFrequency()
        assertTrue(awaitEvent() is OnEmailFrequencyUpdated)
        assertEquals(EmailFrequency.WEEKLY, listed().single { it.favouriteId == added.favouriteId }.favouriteFrequency)

        sheet.onRemoveFavouritesClicked()
        assertEquals(OnFavouriteRemoved(added.favouriteId), awaitEvent())
        assertTrue(listed().none { it.favouriteId == added.favouriteId })
    }
}
