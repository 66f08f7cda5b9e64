/*
 * One tier requirement read from JSON: its name, the tier it counts towards as a raw string, and
 * whether it was achieved, typed as MinimumQuality.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

@Parcelize
data class TierItem @JsonCreator constructor(
    @JsonProperty("Name") val name: String?,
    @JsonProperty("RequiredForTier") val tier: String?,
    @JsonProperty("Achieved") val achieved: MinimumQuality
) : Parcelable
