/*
 * Holds a collection summary decoded from JSON with capitalised keys, parsing dates through
 * DateSerializer, and treats two summaries as equal when their ids match.
 */
package nz.co.fenrevel.watchlist.data.network.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nz.co.fenrevel.shared.date.serializer.DateSerializer

/**
 * Id and CollectionType have no defaults, so input missing either fails to decode, while any other
 * absent key becomes null.
 */
@Serializable
@Instrumented
data class CollectionSummaryDTO(
    @SerialName("Id")
    val id: String,
    @SerialName("Name")
    val collectionName: String? = null,
    @SerialName("CreatedDate")
    @Serializable(with = DateSerializer::class)
    val created: Date? = null,
    @SerialName("CreatedByMemberId")
    val createdByMemberId: String? = null,
    @SerialName("LastModified")
    @Serializable(with = DateSerializer::class)
    val lastModified: Date? = null,
    @SerialName("Status")
    val status: String? = null,
    @SerialName("Listings")
    val listings: List<CollectionSummaryListingDTO>? = null,
    @SerialName("CollectionType")
    val collectionType: Int,
    @SerialName("Sharing")
    val sharing: CollectionSharingDTO? = null,
) {
    /**
     * Only id is compared, so summaries with different names, listings or status still count as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Rejects null and any object of another runtime class.
        if (javaClass != other?.javaClass) return false

        other as CollectionSummaryDTO

        return id == other.id
    }

    override fun hashCode(): Int {
        // Uses only id, matching equals, so equal summaries always share a hash.
        return id.hashCode() * 31
    }
}
