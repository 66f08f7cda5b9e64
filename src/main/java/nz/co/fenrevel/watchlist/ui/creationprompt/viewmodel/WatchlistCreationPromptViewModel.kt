/*
 * Drives the watchlist creation prompt for one listing by publishing one-shot UI events through
 * its state. The screen calls a user-intent method and observes the resulting event. It must then
 * call uiEventConsumed to reset the event to Uninitialized, so the same event is not handled
 * twice. Choosing to create a collection first triggers navigation. When the screen reports the
 * new collection id, the listing is added to it, a share link is generated and the creation is
 * recorded. The flow ends in either a share event or an error event.
 */
package nz.co.fenrevel.watchlist.ui.creationprompt.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.watchlist.api.creationprompt.WatchlistCreationPromptManager
import nz.co.fenrevel.watchlist.data.repository.CollectionSummaryRepository
import nz.co.fenrevel.watchlist.data.repository.CollectionsRepository

class WatchlistCreationPromptViewModel(
    private val listingId: String,
    private val watchlistCreationPromptManager: WatchlistCreationPromptManager,
    private val collectionsRepository: CollectionsRepository,
    private val collectionSummaryRepository: CollectionSummaryRepository,
    private val logger: Logger,
    private val ioDispatcher: CoroutineDispatcher
) : ChassisViewModel<WatchlistCreationPromptState>(
    initialState = WatchlistCreationPromptState()
) {

    fun userIntentCreateCollection() {
        setState {
            copy(
                uiEvent = UIEvent.NavigationEvent(
                    FragmentNavigation.CreateCollectionEvent
                )
            )
        }
    }

    /**
     * Emits ShareSuccess directly, without adding the listing to any collection or creating a
     * link.
     */
    fun userIntentJustShare() {
        viewModelScope.launch(ioDispatcher) {
            setState { copy(uiEvent = UIEvent.ShareSuccess) }
        }
    }

    /**
     * Steps run in this order: the add result supplies the collection name, and the creation is
     * recorded only after both repository calls succeed.
     */
    fun onWatchlistCreated(collectionId: String) {
        viewModelScope.launch(ioDispatcher) {
            try {
                val collectionSummary = collectionSummaryRepository.addToCollection(
                    collectionId = collectionId,
                    listingId = listingId
                )
                val shareUrl = collectionsRepository.generateShareLink(collectionId).shareUrl
                watchlistCreationPromptManager.recordWatchlistCreated()
                setState {
                    copy(
                        uiEvent = UIEvent.ShareWatchlist(
                            collectionShareUrl = shareUrl,
                            collectionName = collectionSummary.name
                        )
                    )
                }
            } catch (ex: Exception) {
                // A failure in any of the three steps lands here, so the screen receives
                // ShareError rather than ShareWatchlist even when the listing was already added.
                logger.logException(
                    Log.ERROR,
                    TAG,
                    "Failed to add listing $listingId to collection $collectionId and generate share link",
                    ex
                )
                setState { copy(uiEvent = UIEvent.ShareError) }
            }
        }
    }

    /**
     * Must follow handling of each event; otherwise the screen could re-handle the same event.
     */
    fun uiEventConsumed() {
        setState {
            copy(uiEvent = UIEvent.Uninitialized)
        }
    }

    interface Factory {
        fun create(listingId: String): WatchlistCreationPromptViewModel
    }

    companion object {
        private const val TAG = "WatchlistCreationPromptViewModel"

        /**
         * Adapts the injected Factory to the ViewModelProvider API, ignoring modelClass and always
         * building this view model for the given listing.
         */
        fun factory(
            factory: Factory,
            listingId: String
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val viewModel = factory.create(listingId)
                return viewModel as T
            }
        }
    }
}
