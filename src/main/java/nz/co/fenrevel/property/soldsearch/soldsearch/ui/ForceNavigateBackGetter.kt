/*
 * Returns the forceNavigateBack value held in a given SoldSearchState.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

internal object ForceNavigateBackGetter {
    operator fun invoke(state: SoldSearchState) = state.forceNavigateBack
}
