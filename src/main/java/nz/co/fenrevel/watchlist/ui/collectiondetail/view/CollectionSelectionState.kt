package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Simplified state holder for selection mode
 */
@Instrumented
internal class CollectionSelectionState {
    var isSelectionMode by mutableStateOf(false)
        private set

    /**
     * Replaced with a new list on every change instead of mutated in place, so assigning the state
     * notifies readers.
     */
    var selectedListingIds by mutableStateOf(listOf<String>())
        private set

    var showDeleteDialog by mutableStateOf(false)
        private set

    var deleteDialogType by mutableStateOf<DeleteDialogType?>(null)
        private set

    /**
     * Enter selection mode and optionally select a listing
     */
    fun enterSelectionMode(listingId: String? = null) {
        isSelectionMode = true
        // A null or empty id enters selection mode with nothing selected, rather than selecting an
        // empty id.
        selectedListingIds = if (listingId.isNullOrEmpty()) {
            emptyList()
        } else {
            listOf(listingId)
        }
    }

    /**
     * Exit selection mode and clear all selections
     */
    fun exitSelectionMode(uiAction: (() -> Unit)? = null) {
        isSelectionMode = false
        selectedListingIds = emptyList()
        // Leaving selection mode also closes any open delete dialog, so it cannot outlive the
        // selection it acts on.
        dismissDeleteDialog()
        uiAction?.invoke()
    }

    /**
     * Toggle a listing's selection state
     */
    fun toggleListingSelection(listingId: String) {
        // Each id appears at most once: a second toggle removes it instead of adding a duplicate.
        selectedListingIds = if (selectedListingIds.contains(listingId)) {
            selectedListingIds - listingId
        } else {
            selectedListingIds + listingId
        }
    }

    /**
     * Get the count of selected items
     */
    fun selectAll(listingIds: List<String>) {
        selectedListingIds = listingIds
    }

    val selectedCount: Int get() = selectedListingIds.size

    /**
     * Check if any items are selected
     */
    val hasSelections: Boolean get() = selectedListingIds.isNotEmpty()

    /**
     * Show delete confirmation dialog with specific type
     */
    fun showDeleteDialog(type: DeleteDialogType) {
        showDeleteDialog = true
        deleteDialogType = type
    }

    /**
     * Hide delete confirmation dialog
     */
    fun dismissDeleteDialog() {
        showDeleteDialog = false
        deleteDialogType = null
    }
}
