/*
 * Builds a ManageCollectionViewModel from watchlist states and screen settings;
 * ManageCollectionViewModelFactory delegates its creation to this.
 */
package nz.co.fenrevel.watchlist.ui.managecollection.viewmodel

import nz.co.fenrevel.watchlist.api.model.WatchlistState
import nz.co.fenrevel.watchlist.ui.managecollection.view.ManageCollectionSettings

internal interface Factory {
    fun create(listingIds: List<WatchlistState>, manageCollectionSettings: ManageCollectionSettings): ManageCollectionViewModel
}
