/*
 * Listens for the create-collection screen's fragment result and, when a collection was created,
 * asks the manage-collection view model to reload its collections.
 */
package nz.co.fenrevel.watchlist.ui.managecollection.view

import android.os.Bundle

import androidx.fragment.app.FragmentResultListener

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.watchlist.extensions.FragmentResultContract
import nz.co.fenrevel.watchlist.ui.createcollection.view.CreateCollectionResult

@Instrumented
internal class CreateCollectionResultListener(
    private val contract: FragmentResultContract<*>,
    private val fragment: ManageCollectionFragment
) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // The contract decodes the bundle; a decoded value that is not a CreateCollectionResult
        // throws ClassCastException here.
        val response =
            contract.fromBundle(result) as CreateCollectionResult
        // Only Success triggers a reload; every other result is ignored.
        if (response is CreateCollectionResult.Success) {
            fragment.viewModel.requestCollections()
        }
    }
}
