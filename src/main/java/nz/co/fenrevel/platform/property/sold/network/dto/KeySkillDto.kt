/*
 * Decodes an object with Id and Name keys; a missing key leaves that field null.
 */
package nz.co.fenrevel.platform.property.sold.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class KeySkillDto(
    @SerialName("Id") val id: Int? = null,
    @SerialName("Name") val name: String? = null,
)
