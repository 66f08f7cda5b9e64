/*
 * Mirrors the data source's viewed-listing stream into an in-memory state flow, answers viewed and
 * timestamp lookups from that snapshot, and hands inserts, pruning and clearing to the data source
 * in coroutines on the given scope. Construction starts collection and a prune check. Pruning is
 * throttled through lastPruneTime, so repeated calls within the interval do nothing.
 */
package nz.co.fenrevel.viewedlistingmanager

import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.session.api.viewedlistingsmanager.ViewedListing

@Instrumented
class ViewedListingTracker(
    private val dataSource: ViewedListingDataSource,
    private val logger: Logger,
    private val coroutineScope: CoroutineScope,
) {
    /**
     * Starting at 0 lets the first check with a wall-clock time pass.
     */
    private var lastPruneTime: Long = 0L
    /**
     * Replaced whole on each emission, so a listing added through addListingViewed shows up in
     * lookups only after the data source emits.
     */
    val viewedListingsFlow = MutableStateFlow<List<ViewedListing>>(emptyList())

    init {
        logger.log(LOG_TAG_INIT, TAG, "Initialising ViewedListingsManager")
        startCollectingListings()
    }

    fun startCollectingListings() {
        pruneExpiredIfNeeded(System.currentTimeMillis())

        coroutineScope.launch {
            try {
                // An exception ends collection after it is logged; nothing restarts it, and each
                // call to this method launches a further collector.
                dataSource.getAllViewedListingsFlow().collectLatest { listings ->
                    viewedListingsFlow.value = listings
                }
            } catch (e: Exception) {
                logger.log(LOG_TAG_ERROR, TAG, "Error collecting listings: ${e.message}")
            }
        }
    }

    fun pruneExpiredIfNeeded(
        currentTime: Long,
        days: Int = PRUNE_OLDER_THAN_DAYS,
        intervalMillis: Long = PRUNE_INTERVAL_MILLIS
    ) {
        // With a one-hour interval and a prune at 10:00, a call at 10:30 sees 30 minutes, below
        // 60, and returns.
        if (currentTime - lastPruneTime < intervalMillis) {
            logger.log(LOG_TAG_DEBUG, TAG, "Pruning skipped: interval not passed.")
            return
        }

        coroutineScope.launch {
            dataSource.pruneOldListings(days.toLong())
            logger.log(LOG_TAG_INIT, TAG, "Pruned expired listings older than $days days.")
        }

        // Set as soon as the prune is launched, not when it finishes, so a prune that fails still
        // counts toward the interval.
        lastPruneTime = currentTime
    }

    fun isListingViewed(listingId: String): Boolean {
        val current = viewedListingsFlow.value
        return if (current.isEmpty()) {
            false
        } else {
            current.any { it.listingId == listingId }
        }
    }

    fun listingViewedAt(listingId: String): Long? {
        // Null when no entry matches; with duplicate ids the first in list order wins.
        return viewedListingsFlow.value.firstOrNull { it.listingId == listingId }?.timestamp
    }

    fun addListingViewed(listingId: String) {
        logger.log(LOG_TAG_DEBUG, TAG, "Marking listing as viewed: $listingId")

        coroutineScope.launch {
            dataSource.insertOrUpdate(listingId)
        }

        pruneExpiredIfNeeded(System.currentTimeMillis())
    }

    fun clear() {
        logger.log(LOG_TAG_INIT, TAG, "Clearing all viewed listings.")
        coroutineScope.launch {
            dataSource.clear()
        }
    }

    companion object {
        private const val TAG = "ViewedListingsManager"

        private const val LOG_TAG_INIT = 4
        private const val LOG_TAG_DEBUG = 3
        private const val LOG_TAG_ERROR = 6 // error

        private const val PRUNE_OLDER_THAN_DAYS = 30
        /**
         * 3,600,000 ms.
         */
        private val PRUNE_INTERVAL_MILLIS = TimeUnit.HOURS.toMillis(1)
    }
}
