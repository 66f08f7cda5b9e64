/*
 * Hides how related listings are fetched, giving callers mapped listings instead of HTTP
 * responses.
 */
package nz.co.fenrevel.property.listingdetails.relatedlistings.network.data

import nz.co.fenrevel.property.listingdetails.relatedlistings.network.model.RelatedListing

interface RelatedPropertiesRepository {
    suspend fun relatedListings(listingId: String): List<RelatedListing>
}
