/*
 * Holds the two async results of a create-collection request: the name shown back to the input
 * field and the full collection summary. Both start uninitialized.
 */
package nz.co.fenrevel.watchlist.ui.createcollection.viewmodel

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.watchlist.data.domain.CollectionSummary
import nz.co.fenrevel.watchlist.ui.createcollection.view.CollectionNameInputUIData

internal data class CreateCollectionState(
    val collectionNameInputResponse: Async<CollectionNameInputUIData> = Async.Uninitialized,
    val collectionSummaryResponse: Async<CollectionSummary> = Async.Uninitialized,
) : ChassisState
