/*
 * Holds a new car's availability and condition codes plus an optional certified pre-owned record,
 * built by Jackson and made Parcelable by Parcelize.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

@Parcelize
data class NewCarInformation @JsonCreator constructor(
        @JsonProperty("Availability") val availability: Int,
        @JsonProperty("Condition") val condition: Int,
        @JsonProperty("CertifiedPreOwned") private val certifiedPreOwned: CertifiedPreOwned? = null
) : Parcelable
