/*
 * Holds one named listing attribute read from JSON with PascalCase keys, and can be passed between
 * Android components as a Parcelable.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so any key missing from the JSON leaves that property null
 * rather than failing.
 */
@Instrumented
@Parcelize
data class ListingAttribute @JsonCreator constructor(
    @JsonProperty("Name") @field:JsonProperty("Name") var name: String? = null,
    @JsonProperty("DisplayName") @field:JsonProperty("DisplayName") var displayName: String? = null,
    @JsonProperty("Value") @field:JsonProperty("Value") var value: String? = null,
    @JsonProperty("Unit") @field:JsonProperty("Unit") var unit: String? = null,
    @JsonProperty("EncodedValue") @field:JsonProperty("EncodedValue") var encodedValue: String? = null
) : Parcelable
