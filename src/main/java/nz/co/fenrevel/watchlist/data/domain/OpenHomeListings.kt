/*
 * Listings grouped under an open-home date that is already formatted as a string.
 */
package nz.co.fenrevel.watchlist.data.domain

data class OpenHomeListings(val listings: List<CollectionListing>, val formattedDate: String)
