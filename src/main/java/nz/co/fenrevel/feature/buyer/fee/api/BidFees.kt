/*
 * Holds four optional bid-related message strings that Jackson reads from JSON and that Android
 * can pass between components as a Parcelable.
 */
package nz.co.fenrevel.feature.buyer.fee.api

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

@Parcelize
data class BidFees @JsonCreator constructor(
    @field:JsonProperty("BidMessageTemplate") @param:JsonProperty("BidMessageTemplate") private val bidMessageTemplate: String?,
    @field:JsonProperty("AutoBidRangeMessage") @param:JsonProperty("AutoBidRangeMessage") private val autoBidRangeMessage: String?,
    @field:JsonProperty("BuyerFeeMessaging") @param:JsonProperty("BuyerFeeMessaging") private val buyerFeeMessaging: String?,
    @field:JsonProperty("BidFreeMessageTemplate") @param:JsonProperty("BidFreeMessageTemplate") private val bidFreeMessageTemplate: String?
) : Parcelable
