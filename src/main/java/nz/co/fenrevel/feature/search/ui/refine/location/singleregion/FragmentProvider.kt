/*
 * Returns the same captured fragment on every call, for places that take a provider function.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.singleregion

internal class FragmentProvider(private val fragment: SingleRegionSelectionFragment) :
    () -> SingleRegionSelectionFragment {
    override fun invoke(): SingleRegionSelectionFragment {
        return fragment
    }
}
