/*
 * Holds the immutable state of the collection detail screen, implementing ChassisState. It tracks
 * the collection and rename-input loads, the layout and bottom-sheet choice, a pending UI event,
 * query params, refine options, the listing count, the share-link load and the grouped listings.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.watchlist.data.domain.Collection
import nz.co.fenrevel.watchlist.data.domain.CollectionListing
import nz.co.fenrevel.watchlist.data.domain.RefineOption
import nz.co.fenrevel.watchlist.data.network.model.CollectionQueryParams
import nz.co.fenrevel.watchlist.data.network.model.ShareLinkResponse
import nz.co.fenrevel.watchlist.ui.createcollection.view.CollectionNameInputUIData

/**
 * Every field has a default, so CollectionScreenState() is the starting state: async loads
 * Uninitialized, list layout, no sheet, empty options, zero count and progress hidden. sortOptions
 * is private, so it is set through the constructor or copy but read only inside this class.
 */
data class CollectionScreenState(
    val collectionName: String = "",
    val collectionsResponse: Async<Collection> = Async.Uninitialized,
    val collectionNameInputResponse: Async<CollectionNameInputUIData> = Async.Uninitialized,
    val viewType: LayoutType = LayoutType.LIST,
    val bottomSheetType: SheetType = SheetType.NONE,
    val uiEvent: UIEvent = UIEvent.Uninitialized,
    val queryParams: CollectionQueryParams = CollectionQueryParams(),

    /*
        --Filters and Sort related Vm properties--
    */
    val showVerticalFilter: Boolean = false,
    val filterOptions: List<RefineOption> = emptyList(),
    private val sortOptions: List<RefineOption> = emptyList(),
    val totalListingsCount: Int = 0,
    val shareInviteLinkResponse: Async<ShareLinkResponse> = Async.Uninitialized,

    val groupedItems: Async<List<CollectionListing>> = Async.Uninitialized,
    val showProgressIndicator: Boolean = false,
) : ChassisState
