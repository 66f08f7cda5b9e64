/*
 * Turns a create-collection fragment result into a view model update: the contract decodes the
 * Bundle, and only a successful result forwards its collection id to onWatchlistCreated.
 */
package nz.co.fenrevel.watchlist.ui.creationprompt.view

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import nz.co.fenrevel.watchlist.extensions.FragmentResultContract
import nz.co.fenrevel.watchlist.ui.createcollection.view.CreateCollectionResult

class WatchlistCreationPromptResultListener(
    private val contract: FragmentResultContract<*>,
    private val fragment: WatchlistCreationPromptFragment,
) : FragmentResultListener {
    override fun onFragmentResult(
        requestKey: String,
        result: Bundle,
    ) {
        // requestKey is ignored; a decoded value that isn't a CreateCollectionResult throws
        // ClassCastException.
        val createResult = contract.fromBundle(result) as CreateCollectionResult
        if (createResult is CreateCollectionResult.Success) {
            fragment.viewModel.onWatchlistCreated(createResult.collectionId)
        }
    }
}
