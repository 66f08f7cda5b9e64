/*
 * Holds one article's title, description, link and image address as non-null strings read from
 * capitalised JSON keys. Unlike the section classes, it has no section type.
 */
package nz.co.fenrevel.wrapper.model.home.section

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

@Parcelize
data class Article @JsonCreator constructor(
        @JsonProperty("Title") val title: String,
        @JsonProperty("Description") val description: String,
        @JsonProperty("Url") val url: String,
        @JsonProperty("ImageUrl") val imageUrl: String
) : Parcelable
