/*
 * Screen state: an outer Async for loading the collection list, holding one Async per collection
 * so each row loads or fails separately, plus the watchlist row and the latest one-off event.
 */
package nz.co.fenrevel.watchlist.ui.managecollection.viewmodel

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.watchlist.ui.managecollection.view.data.ManageCollectionUIData

internal data class ManageCollectionState(
    val collectionsResponse: Async<List<Async<ManageCollectionUIData>>> = Async.Uninitialized,
    val uiEvent: UIEvent = UIEvent.Uninitialized,
    val watchlistResponse: Async<ManageCollectionUIData> = Async.Uninitialized
) : ChassisState
