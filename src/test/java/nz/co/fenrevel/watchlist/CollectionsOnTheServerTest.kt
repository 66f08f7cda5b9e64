package nz.co.fenrevel.watchlist

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.preferences.LocalAppPreferences
import nz.co.fenrevel.watchlist.configuration.CollectionsVerticalConfiguration
import nz.co.fenrevel.watchlist.configuration.WatchlistCollectionsFeatureSettings
import nz.co.fenrevel.watchlist.data.cache.CollectionCache
import nz.co.fenrevel.watchlist.data.network.client.RetrofitService
import nz.co.fenrevel.watchlist.data.network.model.WatchlistAPIEnvironment
import nz.co.fenrevel.watchlist.data.network.source.CollectionsDataSource
import nz.co.fenrevel.watchlist.data.repository.CollectionSummaryRepository
import nz.co.fenrevel.watchlist.data.repository.CollectionsRepository
import nz.co.fenrevel.watchlist.di.DomainModelMapperModule
import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.Vertical
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistDataSource
import nz.co.fenrevel.wrapper.StandInMember
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/** A signed-in member's collections on the stand-in server: create one, add a listing, rename, share and delete it. */
@RunWith(RobolectricTestRunner::class)
class CollectionsOnTheServerTest {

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

    private val member = StandInMember().signIn()
    private val settings = object : WatchlistCollectionsFeatureSettings {
        override fun isFeatureEnabled() = true
        override fun isCollectionNotesEnabled() = true
        override fun areCollectionRefinementsEnabled() = true
        override fun isAllWatchlistCollectionEnabled() = true
        override fun isSharedWatchlistEnabled() = true
        override fun getInviteMessageTemplate() = "{inviteUrl}"
        override fun isInviteFriendsEnabled() = true
    }

    /** As WatchlistFeatureModule builds them on the app's client. */
    private val service = RetrofitService(WatchlistAPIEnvironment(member.url), member.wrapper.okHttpClient)
    private val cache = CollectionCache()
    private val mappers = DomainModelMapperModule()
    private val summaries = CollectionSummaryRepository(
        CollectionsDataSource(service), WatchlistDataSource(service),
        mappers.provideCollectionSummaryMapperComponent(settings), mappers.provideWatchlistSummaryMapperComponent(),
        cache, Dispatchers.IO,
        object : CollectionsVerticalConfiguration {
            override fun shouldShowVerticalFilterChip() = false
            override fun getCollectionSummariesVerticalFilter() = Vertical.PROPERTY
            override fun getCollectionDetailsVerticalFilter() = Vertical.PROPERTY
        },
    )
    private val collections = CollectionsRepository(
        CollectionsDataSource(service), mappers.provideCollectionMapper(settings), cache,
        WatchlistCollectionDataStore(
            LocalAppPreferences(
                PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) {
                    File(Files.createTempDirectory("watchlist").toFile(), "app.preferences_pb")
                },
                cachedKeys = emptyList(),
                mapper = ObjectMapper(),
            )
        ),
        Dispatchers.IO,
    )

    private suspend fun listed() = summaries.getCollections(fetchFromCache = false, provideWatchlistAsCollection = true, provideShared = true)

    @Test
    fun aCollectionIsCreatedFilledRenamedSharedAndDeleted() = runBlocking {
        val garden = summaries.createCollection("Garden")
        summaries.addToCollection(garden.id, "5001001")
        assertTrue(collections.updateCollectionName("Beach houses", garden.id).isSuccess)

        val renamed = listed().single { it.id == garden.id }
        assertEquals("Beach houses" to 1, renamed.name to renamed.listingCount)

        val link = collections.generateShareLink(garden.id)
        assertEquals("Beach houses", collections.getShareSummary(link.token!!).collection!!.collectionName)

        assertTrue(summaries.removeFromCollection(garden.id, "5001001").isSuccess)
        assertEquals(0, listed().single { it.id == garden.id }.listingCount)
        assertTrue(collections.deleteCollection(garden.id).isSuccess)
        assertTrue(listed().none { it.id == garden.id })
    }
}
