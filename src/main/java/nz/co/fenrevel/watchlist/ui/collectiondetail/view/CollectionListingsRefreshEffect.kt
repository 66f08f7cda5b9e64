/*
 * On first composition, gives the view model a callback that refreshes the paged listings, starts
 * observing collection changes, and resets ad state when ads are enabled.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.paging.compose.LazyPagingItems

import nz.co.fenrevel.watchlist.data.domain.CollectionListing

@Composable
internal fun CollectionDetailFragment.`CollectionListingsRefreshEffect`(lazyItems: LazyPagingItems<CollectionListing>) {
    // Keyed on Unit, so this runs once per entry into composition.
    LaunchedEffect(Unit) {
        viewModel.setLazyPagedCollectionItemsRefresh {
            lazyItems.refresh()
        }

        viewModel.observeCollectionChanges()

        if (viewModel.isAdsEnabled()) {
            loadedAdId = null
            searchAdsManager.onWatchlistStarted(true)
        }
    }
}
