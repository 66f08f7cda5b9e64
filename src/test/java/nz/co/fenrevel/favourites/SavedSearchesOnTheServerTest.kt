/*
 * Builds UpdateFavouritesViewModel by hand under Robolectric, against StandInServer and a member
 * who is signed in as the instance is built. A forever observer copies every view event the model
 * posts into events. The test pushes a search save, waits for the first event, then changes the
 * email frequency and asks the sheet to sync it. It finally checks that events holds exactly one
 * failure. Each wait idles the main looper, because posted LiveData values reach the observer only
 * when the looper runs.
 */
package nz.co.fenrevel.favourites

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.lang.reflect.Proxy
import java.util.Optional
import kotlinx.coroutines.Dispatchers
import nz.co.fenrevel.favourites.config.FavouritesSubConfig
import nz.co.fenrevel.favourites.di.FavouritesModule
import nz.co.fenrevel.favourites.model.OnAddFavouriteFailed
import nz.co.fenrevel.favourites.model.UpdateFavouriteParams
import nz.co.fenrevel.favourites.model.UpdateFavouritesViewEvent
import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouritesViewModel
import nz.co.fenrevel.favourites.updatefavourites.utils.UpdateFavouritesUtil
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.StandInMember
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.FavouriteType
import nz.co.fenrevel.wrapper.util.PushFrequency
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * The save-search sheet's error path, which its screen test (SavedSearchesOnScreenTest: a search saved from its
 * results, its alerts changed and deleted) doesn't reach: a save that the stand-in server refuses is told as failed,
 * and the sheet then sends no frequency for it.
 */
@RunWith(RobolectricTestRunner::class)
class SavedSearchesOnTheServerTest {

    /**
     * Started once before any test instance exists, so the member signed in by the fields below
     * finds the server up; it is stopped after the last test.
     */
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

    /** The save-search sheet's view model as its component builds it. */
    private val sheet = UpdateFavouritesViewModel(
        FavouritesModule.provideInitialState(), member.wrapper, UpdateFavouritesUtil(context, Optional.empty()),
        FavouritesSubConfig(object : ConfigRegistry(null) {}),
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SessionManager::class.java)) { _, _, _ -> null } as SessionManager,
        Dispatchers.IO,
    ).also { it.viewEventLiveData.observeForever { event -> events += event.peekContent() } }

    /**
     * Polls at most 500 times, idling the main looper and then sleeping 10 ms, so it gives up
     * after about 5 seconds and fails with the events seen so far. It returns as soon as at least
     * count events have come, so any later extras are left for the final assertion.
     */
    private fun awaitEvents(count: Int) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (events.size >= count) return
            Thread.sleep(10)
        }
        throw AssertionError("events: $events")
    }

    @Test
    fun aSaveTheServerRefusesIsToldAsFailedAndNoFrequencyIsSentForIt() {
        // the stand-in saves no search of a type that it doesn't have
        sheet.onViewShown(
            UpdateFavouriteParams.FromPropertySearchResultsWithPush(
                FavouriteType.ATTRIBUTE_SEARCH, "search_string=villa", "Motors", "7", 0, EmailFrequency.DAILY, PushFrequency.NONE,
            )
        )
        awaitEvents(1)
        sheet.onEmailFrequencyChanged(EmailFrequency.WEEKLY.intValue)
        sheet.syncFavouriteEmailFrequency()
        // The model was given Dispatchers.IO, so a fixed pause and then one more idle let any late
        // event from background work reach the list before it is checked.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()

        // Exact list equality: any event sent after the failure, such as one for the frequency,
        // makes this fail.
        assertEquals(listOf<UpdateFavouritesViewEvent>(OnAddFavouriteFailed), events)
        assertEquals(null, sheet.showToastIfFavouritesUpdatedOrEditedOrRemoved(0, 1, 0, 7, null))
    }
}
