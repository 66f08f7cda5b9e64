/*
 * Describes one entry of an error's Details list. Type and severity come from their enums'
 * fromValue factories, which can return null, so every field here is nullable.
 */
package nz.co.fenrevel.wrapper.model.offers.response

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and reading code for all four fields.
 */
@Parcelize
data class APIErrorDetails @JsonCreator constructor(
    @JsonProperty("Type")
    val type: ErrorDetailType?,
    @JsonProperty("Severity")
    val severity: ErrorSeverity?,
    @JsonProperty("Message")
    val detailedMessage: String?,
    @JsonProperty("AdditionalInfo")
    val additionalInfo: String?
) : Parcelable
