/*
 * Contract for recording viewed listing ids, observing them as a Flow, pruning by a day count, and
 * clearing everything.
 */
package nz.co.fenrevel.viewedlistingmanager

import kotlinx.coroutines.flow.Flow

import nz.co.fenrevel.session.api.viewedlistingsmanager.ViewedListing

interface ViewedListingDataSource {
    suspend fun insertOrUpdate(listingId: String)
    suspend fun getAllViewedListingsFlow(): Flow<List<ViewedListing>>
    suspend fun pruneOldListings(daysToKeep: Long)
    suspend fun clear()
}
