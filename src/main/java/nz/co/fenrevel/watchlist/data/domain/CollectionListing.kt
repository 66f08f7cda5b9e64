/*
 * Holds the display data for one listing in a collection, with its area of business and attributes
 * required and all other details nullable.
 */
package nz.co.fenrevel.watchlist.data.domain

import java.time.LocalDateTime

/**
 * dateAdded and addedByMemberId cannot be read from outside the class, but as data class
 * constructor properties they still count in equals, hashCode, toString and copy.
 */
data class CollectionListing(
    val listingId: String,
    private val dateAdded: LocalDateTime?,
    private val addedByMemberId: String?,
    val areaOfBusiness: AreaOfBusiness,
    val title: String?,
    val subtitle: String?,
    val pricePrimary: String?,
    val priceWasPrimary: String?,
    val priceSecondary: String?,
    val priceWasSecondary: String?,
    val priceSubtitleSecondary: String?,
    val header: String?,
    val headerDate: LocalDateTime?,
    val reserveStatus: ReserveStatus?,
    val reserveText: String?,
    val imageUrl: String?,
    val attributes: List<Attribute>,
    val noteId: Int?,
    val note: String?,
    val openHomes: List<OpenHome>?,
    val location: String?,
    val category: String?
)
