package nz.co.fenrevel.property.feature.watchlist.ui.viewholder

// Common display values for both [WatchlistAll] and [ListingCompact]
internal data class AmenitiesValues(
    val title: String?,
    private val location: String?,
    val price: String?,
    val existingFlatmates: String?,
    val bedrooms: String?,
    val bathrooms: String?,
    val floorArea: String?,
    val landArea: String?
)
