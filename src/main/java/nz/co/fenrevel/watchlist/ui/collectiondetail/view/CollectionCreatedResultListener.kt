/*
 * Decodes a fragment result through the given contract and, only on success, passes the new
 * collection id to the detail fragment's view model.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import android.os.Bundle

import androidx.fragment.app.FragmentResultListener

import nz.co.fenrevel.watchlist.extensions.FragmentResultContract
import nz.co.fenrevel.watchlist.ui.createcollection.view.CreateCollectionResult

/**
 * Forwards a successful "Collection Created" result to the Collection detail screen's view model.
 */
public class CollectionCreatedResultListener(
    private val resultContract: FragmentResultContract<CreateCollectionResult>,
    private val fragment: CollectionDetailFragment
) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val createdResult = resultContract.fromBundle(result)
        // Any other result type is dropped without a call.
        if (createdResult is CreateCollectionResult.Success) {
            fragment.viewModel.onCollectionCreated(createdResult.collectionId)
        }
    }
}
