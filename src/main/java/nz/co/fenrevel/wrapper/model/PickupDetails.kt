/*
 * Wraps an optional pickup locality read from the JSON key "PickupLocality". It defaults to null,
 * and @Parcelize generates the Parcelable code.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

@Parcelize
data class PickupDetails @JsonCreator constructor(
    /**
     * Where to pick up the item from
     */
    @JsonProperty("PickupLocality")
    val pickupLocality: PickupLocality? = null
) : Parcelable
