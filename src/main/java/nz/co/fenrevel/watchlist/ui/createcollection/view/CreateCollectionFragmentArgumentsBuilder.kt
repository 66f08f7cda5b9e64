/*
 * Collects fragment arguments in a Bundle under the "listingId" key, which is the key the
 * listingId extension reads, and attaches that Bundle to a new CreateCollectionFragment.
 */
package nz.co.fenrevel.watchlist.ui.createcollection.view

import android.os.Bundle
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class CreateCollectionFragmentArgumentsBuilder {
    private val arguments: Bundle = Bundle()

    fun setListingId(value: String): CreateCollectionFragmentArgumentsBuilder {
        arguments.putString("listingId", value)
        return this
    }

    /**
     * Returns the builder's own Bundle rather than a copy.
     */
    fun buildArguments(): Bundle {
        return arguments
    }

    fun buildFragment(): CreateCollectionFragment {
        val createCollectionFragment = CreateCollectionFragment()
        createCollectionFragment.arguments = buildArguments()
        return createCollectionFragment
    }
}
