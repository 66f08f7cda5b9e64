/*
 * Carries one attribute read from JSON: its name, value, source, display name, description, and
 * its display group with two order numbers. Every field is nullable, so absent keys become null,
 * and @Parcelize generates the Parcelable code.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

@Parcelize
data class PropertyAttribute @JsonCreator constructor(
    @JsonProperty("Name")
    val name: String?,

    @JsonProperty("Value")
    val value: String?,

    @JsonProperty("Source")
    val source: String?,

    @JsonProperty("DisplayName")
    val displayName: String?,

    @JsonProperty("DisplayGroup")
    val displayGroup: String?,

    @JsonProperty("DisplayGroupOrder")
    val displayGroupOrder: Int?,

    @JsonProperty("DisplayOrder")
    val displayOrder: Int?,

    @JsonProperty("Description")
    val description: String?
) : Parcelable
