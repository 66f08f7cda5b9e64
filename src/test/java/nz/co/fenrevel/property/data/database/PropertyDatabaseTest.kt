/*
 * Opens the database bundled with the app, after initializeFromStaticDatabase has copied it, and
 * checks its category data and that each table the app uses takes a write or a count. The category
 * preferences sit on a fresh DataStore in a temporary directory, and the ETag read back below is
 * found there after the copy. The Logger does nothing. Queries run on the test thread under
 * runBlocking, and the database is closed at the end.
 */
package nz.co.fenrevel.property.data.database

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.File
import java.nio.file.Files
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.categorymanager.preferences.CategoryManagerPreferences
import nz.co.fenrevel.engagement.EngagementType
import nz.co.fenrevel.engagement.database.entity.EngagementLogEntity
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.preferences.LocalAppPreferences
import nz.co.fenrevel.viewedlistingmanager.database.entity.ViewedListingEntity
import nz.co.fenrevel.watchlist.watchlist.database.entlity.WatchlistEntryEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PropertyDatabaseTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    private val logger = object : Logger {
        override fun log(priority: Int, tag: String?, message: String, vararg args: Any) = Unit
        override fun logException(priority: Int, tag: String?, message: String?, t: Throwable?) = Unit
        override fun logException(priority: Int, tag: String?, t: Throwable?) = Unit
    }

    @Test
    fun theBundledDatabaseOpensWithTheCategoriesAndEveryTableTheAppUses() = runBlocking {
        val preferences = CategoryManagerPreferences(
            LocalAppPreferences(
                PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) {
                    File(Files.createTempDirectory("database").toFile(), "app.preferences_pb")
                },
                cachedKeys = emptyList(),
                mapper = ObjectMapper(),
            )
        )
        PropertyDatabase.initializeFromStaticDatabase(context, logger, preferences)
        assertTrue(PropertyDatabase.exists(context))
        // Room refuses queries on the main thread by default, and this test runs them on the
        // thread Robolectric treats as main.
        val database = PropertyDatabase.getBuilder(context).allowMainThreadQueries().build()

        // The !! turns a missing row into a failure at the lookup itself rather than at the field
        // reads.
        val forSale = database.categoryDao().getCategoryByMcatSuspending("0350-5748-3399-")!!
        assertEquals("For sale", forSale.name)
        assertEquals(5748, forSale.parentId)
        assertEquals(listOf("Residential", "Rural", "Commercial", "Retirement villages", "New homes"),
            database.categoryDao().getSubCategories(350).blockingGet().map { it.name })
        assertEquals("OKZ77yeNWQhYm3dPQaxyDfpOBCE=", preferences.getCategoryETAG())

        val addedAt = Date(1_700_000_000_000)
        database.watchlistEntryDao().insertOrUpdate(WatchlistEntryEntity("2149", true, addedAt))
        // Reading back an entry equal to the one written checks the Date's round trip through the
        // table.
        assertEquals(WatchlistEntryEntity("2149", true, addedAt), database.watchlistEntryDao().getWatchlistEntry("2149"))
        database.viewedListingDao().insertOrUpdateViewedListing(ViewedListingEntity("2149", 5))
        database.sessionsLogDao().insert(EngagementLogEntity(null, EngagementType.SESSION, 5))
        // These counts show that the session log and recent-address tables exist; the bundled copy
        // has no recent addresses.
        assertEquals(1, database.sessionsLogDao().getTableCount(EngagementType.SESSION))
        assertEquals(0, database.poiRecentAddressesDao().getAddressCount())
        database.close()
    }
}
