package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**

Item feedback from a buyer.

@property itemQuality Buyer rating of the item from the listing.

 */
@Parcelize
data class ItemFeedback @JsonCreator constructor(
    @JsonProperty("ItemQuality")
    @field:JsonProperty("ItemQuality")
    val itemQuality : FeedbackSummary? = null
) : Parcelable
