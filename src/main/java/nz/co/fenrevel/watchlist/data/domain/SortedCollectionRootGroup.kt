/*
 * Holds one top-level group of sorted collection results: an optional header and an optional list
 * of subgroups.
 */
package nz.co.fenrevel.watchlist.data.domain

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SortedCollectionRootGroup(
    val collectionGroupHeader: String?,
    val subGroups: List<SortedCollectionSubGroup>?
)
