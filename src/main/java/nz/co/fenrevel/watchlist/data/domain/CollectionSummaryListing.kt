/*
 * Parcelable preview entry for one listing in a collection summary; the image may be absent and
 * the area defaults to UNKNOWN.
 */
package nz.co.fenrevel.watchlist.data.domain

import android.os.Parcelable
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

@Parcelize
data class CollectionSummaryListing(
    val listingId: String,
    val imageUrl: String? = null,
    private val dateAdded: LocalDate? = null,
    val areaOfBusiness: AreaOfBusiness = AreaOfBusiness.UNKNOWN
) : Parcelable
