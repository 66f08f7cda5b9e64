/*
 * Returns the address search results held in a given SoldSearchState.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

internal object AddressSearchResultsGetter {
    operator fun invoke(state: SoldSearchState) = state.addressSearchResults
}
