/*
 * Holds one suggested shipping option that Jackson builds from JSON and that can be written to a
 * Parcel; any field may be missing, leaving null or a false rural flag.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

@Parcelize
data class SuggestedShipping @JsonCreator constructor(
    @JsonProperty("Price")
    val price: Double? = null,
    @JsonProperty("Destination")
    val destination: String? = null,
    @JsonProperty("DeliveryTime")
    val deliveryTime: DeliveryTime? = null,
    @JsonProperty("IsRural")
    val isRural: Boolean = false
) : Parcelable
