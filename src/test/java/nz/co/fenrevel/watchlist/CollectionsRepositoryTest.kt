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
import nz.co.fenrevel.watchlist.data.domain.UserRole
import nz.co.fenrevel.watchlist.data.network.client.RetrofitService
import nz.co.fenrevel.watchlist.data.network.model.WatchlistAPIEnvironment
import nz.co.fenrevel.watchlist.data.network.source.CollectionsDataSource
import nz.co.fenrevel.watchlist.data.repository.CollectionSummaryRepository
import nz.co.fenrevel.watchlist.data.repository.CollectionsRepository
import nz.co.fenrevel.watchlist.di.DomainModelMapperModule
import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.Vertical
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistDataSource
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
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class CollectionsRepositoryTest {

    private val requests = mutableListOf<String>()

    /** The collections API: two collections, a new one on create; collection c9 does not exist. */
    private val client = OkHttpClient.Builder().addInterceptor { chain ->
        val request = chain.request()
        requests += request.method + " " + request.url.encodedPath + (request.url.query?.let { "?$it" } ?: "")
        val (code, body) = when (request.method + " " + request.url.encodedPath) {
            "GET /v1/ListingCollections.json" -> 200 to """{"Collections":[
                {"Id":"c1","Name":"Beach","CollectionType":0,"Listings":[{"ListingId":"2149","ImageUrl":"https://img.example/1.jpg","AreaOfBusiness":2}],
                 "Sharing":{"IsShared":true,"MemberCount":2,"AccessRole":"Owner"}},
                {"Id":"all","Name":"All saved listings","CollectionType":2,"Listings":[]}]}"""
            "POST /v1/ListingCollections.json" -> 200 to """{"Id":"c2","Name":"Garden","CollectionType":0}"""
            "DELETE /v1/ListingCollections/c1.json" -> 200 to """{"Success":true}"""
            "GET /v1/ListingCollections/c1.json" -> {
                val page = request.url.queryParameter("listing_page")!!.toInt()
                val listings = (1..if (page == 1) 2 else 1).joinToString(",") { """{"ListingId":"$page$it","Title":"House $page$it","AreaOfBusiness":2}""" }
                200 to """{"Id":"c1","Name":"Beach","CollectionType":0,"Listings":{"TotalCount":3,"Page":$page,"PageSize":2,"List":[$listings]},
                    "FilterOptions":[{"Name":"All","Value":"All"},{"Name":"Viewing times","Value":"ViewingTimes"},{"Name":"Open homes","Value":"OpenHomes"}],
                    "SortOptions":[{"Name":"Closing soon","Value":"ClosingSoon"}]}"""
            }
            else -> 404 to """{"ErrorDescription":"There is no collection"}"""
        }
        Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("")
            .body(body.toResponseBody("application/json".toMediaType())).build()
    }.build()

    private val settings = object : WatchlistCollectionsFeatureSettings {
        override fun isFeatureEnabled() = true
        override fun isCollectionNotesEnabled() = true
        override fun areCollectionRefinementsEnabled() = true
        override fun isAllWatchlistCollectionEnabled() = true
        override fun isSharedWatchlistEnabled() = true
        override fun getInviteMessageTemplate() = "{inviteUrl}"
        override fun isInviteFriendsEnabled() = true
    }

    private val cache = CollectionCache()
    private val service = RetrofitService(WatchlistAPIEnvironment("https://api.example.test/"), client)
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
        val listener = CoroutineScope(Dispatchers.Unconfined)
        listener.launch { cache.collectionChangeNotifier.collect { changes += it } }

        val list = summaries.getCollections(fetchFromCache = false, provideWatchlistAsCollection = true, provideShared = true)
        assertEquals(listOf("all", "c1"), list.map { it.id })
        assertEquals(CollectionType.ALL_SAVED_LISTINGS, list[0].type)
        assertEquals(UserRole.OWNER, list[1].collectionSharing?.userRole)
        assertEquals("GET /v1/ListingCollections.json?provide_watchlist=true&vertical=Property&provide_shared=true", requests.last())

        assertEquals("Garden", summaries.createCollection("Garden").name)
        assertEquals(listOf("c1", "all", "c2"), cache.latestCollections.map { it.id })

        assertTrue(collections.deleteCollection("c1").isSuccess)
        assertEquals(listOf("all", "c2"), cache.latestCollections.map { it.id })
        assertEquals(
            listOf(CollectionUpdates("c2", CollectionChangeType.CREATE), CollectionUpdates("c1", CollectionChangeType.DELETE)),
            changes,
        )

        // A failed delete throws and leaves the collections and listeners as they were.
        assertTrue(runCatching { collections.deleteCollection("c9") }.exceptionOrNull() is HttpException)
        assertEquals(listOf("all", "c2"), cache.latestCollections.map { it.id })
        assertEquals(2, changes.size)
        listener.cancel()
    }

    @Test
    fun aCollectionsListingsPageOnUntilTheTotalAndTheFirstPageBringsItsFiltersWithoutViewingTimes() = runBlocking {
        val loaded = mutableListOf<Pair<Collection, Int>>()
        val listings = mutableListOf<String>()
        fun source(id: String) = CollectionListingsPagingDataSource(
            collections, id, 2, "All", "ClosingSoon", "Property", { collection, total -> loaded += collection to total }, { page -> listings += page.map { it.listingId } },
        )

        val first = source("c1").load(PagingSource.LoadParams.Refresh(null, 2, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("House 11", "House 12"), first.data.map { it.title })
        assertEquals(2, first.nextKey)
        assertEquals(listOf("All", "OpenHomes"), loaded.single().first.filterOptions!!.map { it.value })
        assertEquals(3, loaded.single().second)
        assertEquals("GET /v1/ListingCollections/c1.json?listing_page_size=2&listing_page=1&filter_by=All&sort_by=ClosingSoon&vertical=Property", requests.last())

        val last = source("c1").load(PagingSource.LoadParams.Append(2, 2, false)) as PagingSource.LoadResult.Page
        assertEquals(null, last.nextKey)
        assertEquals(listOf("11", "12", "21"), listings)
        assertEquals(1, loaded.size)

        assertTrue(source("c9").load(PagingSource.LoadParams.Refresh(null, 2, false)) is PagingSource.LoadResult.Error)
    }
}
