/*
 * Holds one watchlist entry: a listing id that must be given, plus optional listing details and an
 * attached note, each of which defaults to null.
 */
package nz.co.fenrevel.property.feature.watchlist.data

data class WatchlistAll(
    val listingId: String,
    val category: String? = null,
    val categoryDisplayLabel: String? = null,
    val district: String? = null,
    val area: Int? = null,
    val floorArea: String? = null,
    val startDate: Long? = null,
    val endDate: Long? = null,
    val title: String? = null,
    val priceDisplay: String? = null,
    val address: String? = null,
    val suburb: String? = null,
    val region: String? = null,
    val bedrooms: Int? = null,
    val bathrooms: Int? = null,
    val flatmates: Int? = null,
    val landArea: String? = null,
    val pictureHref: String? = null,
    val noteId: Int? = null,
    val note: String? = null,
    val indexInResponse: Int = -1
)
