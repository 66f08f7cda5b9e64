package nz.co.fenrevel.watchlist.data.network.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nz.co.fenrevel.shared.date.serializer.DateSerializer

/**
 * Payload describing a share link.
 */
@Serializable
@Instrumented
data class ShareLinkResponse(
    @SerialName("ShareUrl")
    val shareUrl: String,
    @SerialName("Token")
    val token: String? = null,
    @SerialName("ExpiresAt")
    @Serializable(with = DateSerializer::class)
    val expiresAt: Date? = null,
    @SerialName("CollectionId")
    val collectionId: String? = null,
    @SerialName("Role")
    val role: Int
)
