/*
 * Returns the same fragment captured at construction on every call, wrapped as a function value.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.multiregion

internal class FragmentGetter(private val fragment: MultiRegionSelectionFragment) : () -> MultiRegionSelectionFragment {
    override fun invoke(): MultiRegionSelectionFragment = fragment
}
