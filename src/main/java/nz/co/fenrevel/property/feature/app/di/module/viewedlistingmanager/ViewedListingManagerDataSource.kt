/*
 * Stores viewed listings in the app's PropertyDatabase for the viewed-listing tracker. Each insert
 * is stamped with the current wall-clock time in milliseconds, rows are read back as a Flow of
 * ViewedListing models, and pruning compares those same timestamps against a cutoff, so all three
 * rely on System.currentTimeMillis.
 */
package nz.co.fenrevel.property.feature.app.di.module.viewedlistingmanager

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import nz.co.fenrevel.property.data.database.PropertyDatabase
import nz.co.fenrevel.session.api.viewedlistingsmanager.ViewedListing
import nz.co.fenrevel.viewedlistingmanager.ViewedListingDataSource
import nz.co.fenrevel.viewedlistingmanager.database.entity.ViewedListingEntity
import java.util.concurrent.TimeUnit

/**
 * Database implementation for the [ViewedListingTracker]
 *
 * @param database The property database
 */
@Instrumented
class ViewedListingManagerDataSource(
    private val database: PropertyDatabase
) : ViewedListingDataSource {

    override suspend fun insertOrUpdate(listingId: String) {
        // The timestamp is taken at call time, so a repeat view of the same listing passes a newer
        // time to insertOrUpdateViewedListing.
        database.viewedListingDao().insertOrUpdateViewedListing(
            ViewedListingEntity(
                listingId = listingId,
                timestamp = System.currentTimeMillis()
            )
        )
    }

    override suspend fun getAllViewedListingsFlow(): Flow<List<ViewedListing>> {
        return database.viewedListingDao().getAllViewedListings().map { entities ->
            entities.map { entity ->
                ViewedListing(listingId = entity.listingId, timestamp = entity.timestamp)
            }
        }
    }

    override suspend fun pruneOldListings(daysToKeep: Long) {
        // Example: daysToKeep = 30 gives a cutoff of now minus 2,592,000,000 ms; daysToKeep = 0
        // makes the cutoff the current time.
        val cutoffTimestamp = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(daysToKeep)
        database.viewedListingDao().deleteOldViewedListings(cutoffTimestamp)
    }

    override suspend fun clear() {
        database.viewedListingDao().clearAllViewedListings()
    }
}
