/*
 * Exercises CollectionSummaryRepository, CollectionsRepository and
 * CollectionListingsPagingDataSource for a signed-in StandInMember. The member's OkHttp client
 * logs every request line, so assertions can check the exact query each call sends. Both
 * repositories share one CollectionCache. A collection created through one repository and deleted
 * through the other therefore shows up in the same latestCollections and change stream. All
 * feature settings are on, the vertical filters are fixed to property, and preferences go to a
 * fresh temporary file.
 */
package nz.co.fenrevel.watchlist

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.paging.PagingSource
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.preferences.LocalAppPreferences
import nz.co.fenrevel.watchlist.configuration.CollectionsVerticalConfiguration
import nz.co.fenrevel.watchlist.configuration.WatchlistCollectionsFeatureSettings
import nz.co.fenrevel.watchlist.data.cache.CollectionCache
import nz.co.fenrevel.watchlist.data.cache.CollectionChangeType
import nz.co.fenrevel.watchlist.data.cache.CollectionUpdates
import nz.co.fenrevel.watchlist.data.datasource.CollectionListingsPagingDataSource
import nz.co.fenrevel.watchlist.data.domain.Collection
import nz.co.fenrevel.watchlist.data.domain.CollectionType
import nz.co.fenrevel.watchlist.data.network.client.RetrofitService
import nz.co.fenrevel.watchlist.data.network.model.WatchlistAPIEnvironment
import nz.co.fenrevel.watchlist.data.network.source.CollectionsDataSource
import nz.co.fenrevel.watchlist.data.repository.CollectionSummaryRepository
import nz.co.fenrevel.watchlist.data.repository.CollectionsRepository
import nz.co.fenrevel.watchlist.di.DomainModelMapperModule
import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.Vertical
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistDataSource
import nz.co.fenrevel.wrapper.StandInMember
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import server.StandInServer

/**
 * The watchlists' rules that their screen test (CollectionsOnTheServerTest: a watchlist created, filled, opened, shared,
 * renamed, emptied and deleted from the start) doesn't reach, on the module's client against the stand-in server: the
 * all-saved listings first, the cache and its listeners told of each change and left as they were by a refused one,
 * and a watchlist's listings paged until their total.
 */
@RunWith(RobolectricTestRunner::class)
class CollectionsRepositoryTest {

    /**
     * Started once before the first test and stopped after the last.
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

    private val requests = mutableListOf<String>()
    private val member = StandInMember(client = OkHttpClient.Builder().addInterceptor { chain ->
        val request = chain.request()
        // Each entry is the method, the encoded path and, when a query exists, ? followed by the
        // query. This is the form compared with requests.last().
        requests += request.method + " " + request.url.encodedPath + (request.url.query?.let { "?$it" } ?: "")
        chain.proceed(request)
    }).signIn()

    /**
     * Every feature switch is on, and the invite template is only the {inviteUrl} placeholder.
     */
    private val settings = object : WatchlistCollectionsFeatureSettings {
        override fun isFeatureEnabled() = true
        override fun isCollectionNotesEnabled() = true
        override fun areCollectionRefinementsEnabled() = true
        override fun isAllWatchlistCollectionEnabled() = true
        override fun isSharedWatchlistEnabled() = true
        override fun getInviteMessageTemplate() = "{inviteUrl}"
        override fun isInviteFriendsEnabled() = true
    }

    /**
     * Shared by summaries and collections below, which lets a change made through one repository
     * show in the cache both read.
     */
    private val cache = CollectionCache()
    private val service = RetrofitService(WatchlistAPIEnvironment(member.url), member.wrapper.okHttpClient)
    private val dataSource = CollectionsDataSource(service)
    private val mappers = DomainModelMapperModule()
    private val summaries = CollectionSummaryRepository(
        CollectionsDataSource(service), WatchlistDataSource(service),
        mappers.provideCollectionSummaryMapperComponent(settings), mappers.provideWatchlistSummaryMapperComponent(),
        cache, Dispatchers.Unconfined,
        object : CollectionsVerticalConfiguration {
            override fun shouldShowVerticalFilterChip() = false
            override fun getCollectionSummariesVerticalFilter() = Vertical.PROPERTY
            override fun getCollectionDetailsVerticalFilter() = Vertical.PROPERTY
        },
    )
    /**
     * Its datastore writes to a new temporary file, so nothing carries over between runs.
     */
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
        Dispatchers.Unconfined,
    )

    @Test
    fun collectionsListAllSavedFirstAndCreatingOrDeletingOneUpdatesTheCacheAndTellsListeners() = runBlocking {
        val changes = mutableListOf<CollectionUpdates>()
        // Unconfined starts collecting at once on this thread, so each change lands in changes as
        // soon as the cache emits it. The collect never ends, hence the cancel at the end.
        val listener = CoroutineScope(Dispatchers.Unconfined)
        listener.launch { cache.collectionChangeNotifier.collect { changes += it } }

        // The two provide flags appear as provide_watchlist=true and provide_shared=true in the
        // request.
        val list = summaries.getCollections(fetchFromCache = false, provideWatchlistAsCollection = true, provideShared = true)
        assertEquals(CollectionType.ALL_SAVED_LISTINGS, list[0].type)
        assertEquals("GET /v1/ListingCollections.json?provide_watchlist=true&vertical=Property&provide_shared=true", requests.last())

        // The created collection is appended to the cache after the listed ones.
        val garden = summaries.createCollection("Garden")
        assertEquals("Garden", garden.name)
        assertEquals(list.map { it.id } + garden.id, cache.latestCollections.map { it.id })

        // deleteCollection returns a Result. On success the id leaves the cache and a DELETE
        // follows the earlier CREATE.
        assertTrue(collections.deleteCollection(garden.id).isSuccess)
        assertEquals(list.map { it.id }, cache.latestCollections.map { it.id })
        assertEquals(
            listOf(CollectionUpdates(garden.id, CollectionChangeType.CREATE), CollectionUpdates(garden.id, CollectionChangeType.DELETE)),
            changes,
        )

        // A refused delete (the stand-in has no watchlist c9) throws and leaves the collections and listeners as they were.
        assertTrue(runCatching { collections.deleteCollection("c9") }.exceptionOrNull() is HttpException)
        // Still the original ids and still two changes: the refused delete changed nothing.
        assertEquals(list.map { it.id }, cache.latestCollections.map { it.id })
        assertEquals(2, changes.size)
        listener.cancel()
    }

    @Test
    fun aCollectionsListingsPageOnUntilTheTotalAndTheFirstPageBringsItsFilters() = runBlocking {
        // A new collection with three listings, so pages of 2 split them into 2 and 1.
        val beach = summaries.createCollection("Beach")
        dataSource.bulkAddToCollection(beach.id, listOf("5001001", "5001002", "5001003"))
        val loaded = mutableListOf<Pair<Collection, Int>>()
        val listings = mutableListOf<String>()
        // Builds a fresh source with page size 2, filter All, sort ClosingSoon and vertical
        // Property. The first callback records the collection and its total, and the second
        // records each page's listing ids.
        fun source(id: String) = CollectionListingsPagingDataSource(
            collections, id, 2, "All", "ClosingSoon", "Property", { collection, total -> loaded += collection to total }, { page -> listings += page.map { it.listingId } },
        )

        // Refresh with a null key loads page 1, as listing_page=1 in the request shows. Two of
        // three listings loaded gives a next key of 2.
        val first = source(beach.id).load(PagingSource.LoadParams.Refresh(null, 2, false)) as PagingSource.LoadResult.Page
        assertEquals(2, first.data.size)
        assertEquals(2, first.nextKey)
        // The filter options come with the first page, along with the total of 3.
        assertEquals(listOf("All", "OpenHomes"), loaded.single().first.filterOptions!!.map { it.value })
        assertEquals(3, loaded.single().second)
        assertEquals("GET /v1/ListingCollections/${beach.id}.json?listing_page_size=2&listing_page=1&filter_by=All&sort_by=ClosingSoon&vertical=Property", requests.last())

        // Append with key 2 loads page 2, which holds the third listing. Two pages of 2 cover the
        // total of 3, so there is no next key.
        val last = source(beach.id).load(PagingSource.LoadParams.Append(2, 2, false)) as PagingSource.LoadResult.Page
        assertEquals(null, last.nextKey)
        assertEquals(setOf("5001001", "5001002", "5001003"), listings.toSet())
        // Even on a new source, the Append load did not call the collection callback, so only the
        // Refresh reported it.
        assertEquals(1, loaded.size)

        // A collection the server lacks gives an Error result instead of a thrown exception.
        assertTrue(source("c9").load(PagingSource.LoadParams.Refresh(null, 2, false)) is PagingSource.LoadResult.Error)
    }
}
