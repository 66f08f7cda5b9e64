/*
 * Exposes getSearchResultsByAddress as a function value that takes the address string.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

internal fun SoldSearchViewModel.searchByAddressCallback(): (String) -> Unit =
    ::getSearchResultsByAddress
