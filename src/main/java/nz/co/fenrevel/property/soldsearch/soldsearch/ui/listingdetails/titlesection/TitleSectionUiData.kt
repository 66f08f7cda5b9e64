/*
 * Display-ready title fields; counts are strings, and only the listing type and sold date may be
 * null.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.titlesection

public data class TitleSectionUiData(
    val listingType: ListingType?,
    val soldDate: String?,
    val price: String,
    val address: String,
    val bedrooms: String,
    val bathrooms: String,
    val parkingSpaces: String,
)
