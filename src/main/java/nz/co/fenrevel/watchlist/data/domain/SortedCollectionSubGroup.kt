/*
 * Holds one subgroup of sorted collection results: an optional header and a non-null list of
 * listings.
 */
package nz.co.fenrevel.watchlist.data.domain

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SortedCollectionSubGroup(
    val collectionSubGroupHeader: String?,
    val listings: List<CollectionListing>
)
