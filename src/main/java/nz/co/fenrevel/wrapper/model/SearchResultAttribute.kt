/*
 * Holds one attribute line of a search result, built by Jackson from the JSON keys Id, Name and
 * DisplayValue and passable between Android components through the Parcelize-generated Parcelable
 * code.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

/**
 * A JSON null for Name or DisplayValue is stored as an empty string, matching their non-null
 * Kotlin types.
 */
@Instrumented
@Parcelize
data class SearchResultAttribute @JsonCreator constructor(
        @JsonProperty("Id")
        val type: SearchResultAttributeType,
        @JsonProperty("Name")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        val name: String,
        @JsonProperty("DisplayValue")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        val displayValue: String
) : Parcelable
