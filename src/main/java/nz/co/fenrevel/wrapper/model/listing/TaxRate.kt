/*
 * Holds one tax rate that Jackson reads from JSON and that can be passed between Android
 * components as a Parcelable; every field is private.
 */
package nz.co.fenrevel.wrapper.model.listing

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * Type has no default value; the other six fields are nullable and default to null.
 */
@Parcelize
data class TaxRate @JsonCreator constructor(
    @JsonProperty("Type") private val type: TaxType,
    @JsonProperty("Country") private val country: String? = null,
    @JsonProperty("Name") private val name: String? = null,
    @JsonProperty("FlatRate") private val flatRate: Double? = null,
    @JsonProperty("Description") private val description: String? = null,
    @JsonProperty("IsApplied") private val isApplied: Boolean? = null,
    @JsonProperty("TaxAmount") private val taxAmount: Double? = null
) : Parcelable
