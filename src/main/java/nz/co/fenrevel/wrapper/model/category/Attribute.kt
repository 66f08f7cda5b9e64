/*
 * Holds one category attribute as Jackson reads it from JSON with PascalCase keys, and lets it
 * travel between Android components as a Parcelable; its type picks the value kind, with range,
 * options and units held as nested models.
 */
package nz.co.fenrevel.wrapper.model.category

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.wrapper.model.AttributeOption

@Instrumented
@Parcelize
data class Attribute
/**
 * Jackson builds each instance through this constructor using the param-targeted names, while the
 * field-targeted copies give the same keys to the properties; options and units may be null or
 * empty, and maxStringLength has no default, so Kotlin callers must pass it.
 */
@JsonCreator
constructor(
    @field:JsonProperty("Name")
    @param:JsonProperty("Name")
    val name: String,
    @field:JsonProperty("DisplayName")
    @param:JsonProperty("DisplayName")
    val displayName: String? = null,
    @field:JsonProperty("Type")
    @param:JsonProperty("Type")
    val type: AttributeType = AttributeType.NONE,
    @field:JsonProperty("Range")
    @param:JsonProperty("Range")
    val range: AttributeRange? = null,
    @field:JsonProperty("MaxStringLength")
    @param:JsonProperty("MaxStringLength")
    val maxStringLength: Int,
    @field:JsonProperty("Options")
    @param:JsonProperty("Options")
    val options: List<AttributeOption>? = emptyList(),
    @field:JsonProperty("Units")
    @param:JsonProperty("Units")
    val units: List<AttributeUnit>? = emptyList(),
    @field:JsonProperty("IsRequiredForSell")
    @param:JsonProperty("IsRequiredForSell")
    val isRequiredForSell: Boolean = false,
    @field:JsonProperty("GroupName")
    @param:JsonProperty("GroupName")
    val groupName: String? = null
) : Parcelable
