/*
 * Serializable article model mapped from capitalised JSON keys such as Title and ImageUrl.
 */
package nz.co.fenrevel.propertyhome.model

import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Article(
        private val id: String = UUID.randomUUID().toString(),
        @SerialName("Title") val title: String,
        @SerialName("Description") val description: String,
        @SerialName("Url") val contentUrl: String?,
        @SerialName("ImageUrl") val imageUrl: String?
)
