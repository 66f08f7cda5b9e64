/*
 * One category entry, built from JSON through the annotated constructor and Parcelable. Unlike the
 * section classes, it carries no section type.
 */
package nz.co.fenrevel.wrapper.model.home.section

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

@Parcelize
data class Category @JsonCreator constructor(
        @JsonProperty("Mcat") val mcat: String,
        @JsonProperty("Title") val title: String,
        @JsonProperty("Icon") val icon: Icon
) : Parcelable
