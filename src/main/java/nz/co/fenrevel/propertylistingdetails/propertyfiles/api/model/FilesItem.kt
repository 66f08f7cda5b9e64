/*
 * Serializable model for one file entry, mapping the JSON keys Url and Name; each is null when
 * absent.
 */
package nz.co.fenrevel.propertylistingdetails.propertyfiles.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FilesItem(

	@SerialName("Url")
	val url: String? = null,

	@SerialName("Name")
	val name: String? = null
)
