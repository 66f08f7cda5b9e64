/*
 * Wraps a Factory as the ViewModelProvider.Factory that Android expects, keeping the listings and
 * settings until the provider first needs the view model.
 */
package nz.co.fenrevel.watchlist.ui.managecollection.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nz.co.fenrevel.watchlist.api.model.WatchlistState
import nz.co.fenrevel.watchlist.ui.managecollection.view.ManageCollectionSettings

internal class ManageCollectionViewModelFactory {

    companion object {

        fun factory(
            factory: Factory,
            listingIds: List<WatchlistState>,
            manageCollectionSettings: ManageCollectionSettings
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {

            // modelClass is ignored, and whatever the Factory builds is cast unchecked to T, so
            // this provider should only be asked for ManageCollectionViewModel.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return factory.create(
                    listingIds,
                    manageCollectionSettings
                ) as T
            }
        }
    }
}
