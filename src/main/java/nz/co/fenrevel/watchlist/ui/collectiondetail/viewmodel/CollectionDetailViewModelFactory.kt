/*
 * Turns a Factory into a ViewModelProvider.Factory, so the lifecycle provider can build a view
 * model tied to one collection id.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CollectionDetailViewModelFactory {
    companion object {
        fun factory(
            factory: Factory,
            collectionId: String
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                /**
                 * modelClass is ignored, and the created view model is cast to whatever T the
                 * caller asked for.
                 */
                override fun <T : ViewModel> create(modelClass: Class<T>) = factory.create(collectionId) as T
            }
        }
    }
}
