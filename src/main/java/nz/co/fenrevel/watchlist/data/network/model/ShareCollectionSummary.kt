/*
 * Decodes one shared collection's summary from PascalCase JSON keys; CollectionId, CollectionName
 * and OwnerName must be present, though the name fields may be null.
 */
package nz.co.fenrevel.watchlist.data.network.model

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * ItemCount and MembersCount are private, so they are decoded but not readable from other code.
 */
@Serializable
@Instrumented
data class ShareCollectionSummary(
    @SerialName("CollectionId") val collectionId: String,
    @SerialName("CollectionName") val collectionName: String?,
    @SerialName("ItemCount") private val itemCount: Int? = null,
    @SerialName("MembersCount") private val membersCount: Int? = null,
    @SerialName("MemberRole") val memberRole: Int? = null,
    @SerialName("OwnerName") val ownerName: String?,
)
