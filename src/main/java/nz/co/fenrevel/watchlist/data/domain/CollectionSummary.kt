/*
 * Parcelable summary of a collection: a preview list of listings, a separate total count, and an
 * edit check from sharing data.
 */
package nz.co.fenrevel.watchlist.data.domain

import android.os.Parcelable
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class CollectionSummary(
    val id: String,
    val name: String,
    private val createdAt: LocalDate? = null,
    private val createdByMemberId: String,
    private val lastModified: LocalDateTime? = null,
    private val status: Status = Status.PRIVATE,
    val summaryListings: List<CollectionSummaryListing>,
    val listingCount: Int = 0,
    val type: CollectionType,
    val collectionSharing: CollectionSharing? = null
) : Parcelable {
    /**
     * Collections with null sharing are editable; shared ones are editable only for the OWNER or
     * COLLABORATOR role.
     */
    val canEdit: Boolean
        get() = collectionSharing == null ||
            collectionSharing.userRole in listOf(UserRole.OWNER, UserRole.COLLABORATOR)
}
