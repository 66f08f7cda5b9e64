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
import nz.co.fenrevel.favourites.model.OnEmailFrequencyUpdated
import nz.co.fenrevel.favourites.model.OnFavouriteAdded
import nz.co.fenrevel.favourites.model.UpdateFavouriteParams
import nz.co.fenrevel.favourites.model.UpdateFavouritesViewEvent
import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouritesViewModel
import nz.co.fenrevel.favourites.updatefavourites.utils.UpdateFavouritesUtil
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics
import nz.co.fenrevel.wrapper.network.Credentials
import nz.co.fenrevel.wrapper.network.Environment
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.FavouriteType
import nz.co.fenrevel.wrapper.util.PushFrequency
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UpdateFavouritesTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val sent = mutableListOf<Request>()
    private val events = mutableListOf<UpdateFavouritesViewEvent>()

    /** The save-search sheet's view model as its component builds it, over a client that answers in place of the API. */
    private fun viewModel(saveCode: Int) = UpdateFavouritesViewModel(
        FavouritesModule.provideInitialState(),
        FenreVelWrapper.Builder(object : Credentials() {
            override val consumerKey = "key"
            override val consumerSecret = "secret"
            override val token: String? = "token"
            override val tokenSecret: String? = "secret"
        })
            .setClientConfiguration(FenreVelWrapper.ClientConfiguration("Property/1.0", Environment.TEST2H))
            .setClientBuilder(OkHttpClient.Builder().addInterceptor { chain ->
                sent += chain.request()
                val saving = chain.request().url.encodedPath.endsWith("Favourites/Search.json")
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(if (saving) saveCode else 200).message("answer")
                    .body("""{"SearchId":"42","Saved":true}""".toResponseBody()).build()
            })
            .setAuthService(context, object : AuthServiceAnalytics {
                override fun logEvent(event: AuthServiceAnalytics.Event) = Unit
                override fun logNetworkEvent(event: AuthServiceAnalytics.NetworkEvent) = Unit
                override fun recordException(exception: Throwable) = Unit
            })
            .build(),
        UpdateFavouritesUtil(context, Optional.empty()),
        FavouritesSubConfig(object : ConfigRegistry(null) {}),
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SessionManager::class.java)) { _, _, _ -> null } as SessionManager,
        Dispatchers.IO
    ).also { it.viewEventLiveData.observeForever { event -> events += event.peekContent() } }

    private fun awaitEvents(count: Int) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (events.size >= count) return
            Thread.sleep(10)
        }
        throw AssertionError("events: $events")
    }

    private val newSearch = UpdateFavouriteParams.FromPropertySearchResultsWithPush(
        FavouriteType.ATTRIBUTE_SEARCH, "search_string=house", "Residential", "7", 0, EmailFrequency.DAILY, PushFrequency.NONE
    )

    @Test
    fun aNewSearchIsSavedAsTheSheetOpensAndAChosenFrequencyIsSentForIt() {
        val viewModel = viewModel(saveCode = 200)
        viewModel.onViewShown(newSearch)
        awaitEvents(1)
        assertEquals(OnFavouriteAdded("7", "42", EmailFrequency.DAILY, PushFrequency.NONE, 4), events[0])
        assertEquals("https://api.test2h.market.example/v1/Favourites/Search.json", sent[0].url.toString())

        viewModel.onEmailFrequencyChanged(EmailFrequency.WEEKLY.intValue)
        viewModel.syncFavouriteEmailFrequency()
        awaitEvents(2)

        assertEquals(OnEmailFrequencyUpdated("42", EmailFrequency.WEEKLY), events[1])
        assertEquals("https://api.test2h.market.example/v1/Favourites/42/AttributeSearch/Weekly.json", sent[1].url.toString())
        assertEquals("Favourite Added", viewModel.showToastIfFavouritesUpdatedOrEditedOrRemoved(42, 1, 0, 7, null))
    }

    @Test
    fun aRefusedSaveIsReportedAndNothingElseIsSent() {
        val viewModel = viewModel(saveCode = 500)
        viewModel.onViewShown(newSearch)
        awaitEvents(1)
        viewModel.onEmailFrequencyChanged(EmailFrequency.WEEKLY.intValue)
        viewModel.syncFavouriteEmailFrequency()

        assertEquals(listOf<UpdateFavouritesViewEvent>(OnAddFavouriteFailed), events)
        assertEquals(1, sent.size)
        assertEquals(null, viewModel.showToastIfFavouritesUpdatedOrEditedOrRemoved(0, 1, 0, 7, null))
    }
}
