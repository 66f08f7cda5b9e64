/*
 * Carries one nullable buyer fee price that Jackson fills from the "BuyerFeePrice" key and that
 * Android can pass as a Parcelable.
 */
package nz.co.fenrevel.feature.buyer.fee.api

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

@Parcelize
data class BuyNowFees @JsonCreator constructor(
    @field:JsonProperty("BuyerFeePrice") @param:JsonProperty("BuyerFeePrice") private val buyerFeePrice: Double?
) : Parcelable
