/*
 * Returns the filters held in a given SoldSearchState, and is called like a function.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

internal object FiltersGetter {
    operator fun invoke(state: SoldSearchState) = state.filters
}
