/*
 * Stores listings through WatchlistAllDbRepository on an in-memory WatchlistDb, then reads the
 * rows back with raw SQL through the database's own items DAO. Every test body runs through
 * offMain, so all database work happens on a worker thread.
 */
package nz.co.fenrevel.property.feature.watchlist

import android.content.Context
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.test.core.app.ApplicationProvider
import java.util.Date
import java.util.concurrent.Executors
import nz.co.fenrevel.property.feature.watchlist.data.WatchlistAllDbRepository
import nz.co.fenrevel.property.feature.watchlist.data.db.WatchlistDb
import nz.co.fenrevel.wrapper.model.Listing
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WatchlistDbTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own empty in-memory
     * database, which close shuts afterwards.
     */
    private val db = WatchlistDb.create(ApplicationProvider.getApplicationContext<Context>(), useInMemory = true)
    private val repository = WatchlistAllDbRepository(db)

    @After
    fun close() = db.close()

    /**
     * The end date is always one second after the start: a start of 10 ms gives an end of 1010 ms.
     */
    private fun listing(id: String, category: String, start: Long) = Listing().apply {
        listingId = id
        this.category = category
        title = "Listing $id"
        startDate = Date(start)
        endDate = Date(start + 1000)
    }

    /** Room refuses the main thread, as the watchlist's data source does its work off it. */
    private fun offMain(block: () -> Unit) {
        // get blocks until the block finishes and rethrows any failure wrapped in an
        // ExecutionException, so a failed assertion still fails the test.
        Executors.newSingleThreadExecutor().submit(block).get()
    }

    private fun ids(sql: String, vararg args: Any) = db.items().load(SimpleSQLiteQuery(sql, args)).map { it.listingId }

    @Test
    fun theDownloadedWatchlistReplacesTheStoredOneAndIsReadBackByQuery() = offMain {
        repository.insertData(listOf(listing("1", "0350-5748-3399-", 10), listing("2", "0350-5748-4233-", 30)))
        repository.insertData(listOf(listing("3", "0350-5748-3399-", 20), listing("4", "0350-5748-3399-", 40)))

        // Only the second batch remains, ordered by start descending: 40, then 20.
        assertEquals(listOf("4", "3"), ids("SELECT * FROM watchlist_all ORDER BY startDate DESC"))
        // Start 20 is below 30 and start 40 is not; listing 1, starting at 10, would also match if
        // the first batch had survived.
        assertEquals(listOf("3"), ids("SELECT * FROM watchlist_all WHERE startDate < ?", 30))
    }

    @Test
    fun aRemovedListingLeavesTheRest() = offMain {
        repository.insertData(listOf(listing("1", "0350-5748-3399-", 10), listing("2", "0350-5748-3399-", 20)))

        repository.deleteDataById("1")

        assertEquals(listOf("2"), ids("SELECT * FROM watchlist_all"))
    }
}
