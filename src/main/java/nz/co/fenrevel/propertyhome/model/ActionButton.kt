/*
 * Serializable button model; id gets a random UUID unless decoded, and url may be null.
 */
package nz.co.fenrevel.propertyhome.model

import java.util.UUID
import kotlinx.serialization.Serializable

@Serializable
data class ActionButton(
    private val id: String = UUID.randomUUID().toString(),
    val type: ActionButtonType,
    val title: String,
    val subtitle: String,
    val url: String? = null
)
