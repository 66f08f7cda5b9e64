/*
 * Serializable response for a listing's files: Unlocked stays null when absent, and Files defaults
 * to an empty list.
 */
package nz.co.fenrevel.propertylistingdetails.propertyfiles.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PropertyFilesResponse(

	@SerialName("Unlocked")
	val unlocked: Boolean? = null,

	@SerialName("Files")
	val files: List<FilesItem> = emptyList()
)
