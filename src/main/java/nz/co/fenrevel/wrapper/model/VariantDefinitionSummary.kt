/*
 * Carries price and discount figures for a listing's variants exactly as the JSON sends them;
 * nothing here computes or checks them. Price and discount each come as a single value, a Low/High
 * pair and a Has...Range flag, and two more flags mark whether every variant is discounted or on
 * clearance.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

@PaperParcel
data class VariantDefinitionSummary @JsonCreator constructor(
    @JsonProperty("Price") val price: Double,
    @JsonProperty("PriceLow") val priceLow: Double,
    @JsonProperty("PriceHigh") val priceHigh: Double,
    @JsonProperty("HasPriceRange") val hasPriceRange: Boolean,
    @JsonProperty("DiscountPercent") val discountPercent: Double,
    @JsonProperty("DiscountPercentLow") val discountPercentLow: Double,
    @JsonProperty("DiscountPercentHigh") val discountPercentHigh: Double,
    @JsonProperty("HasDiscountPercentRange") val hasDiscountPercentRange: Boolean,
    @JsonProperty("AllDiscounted") val allDiscounted: Boolean,
    @JsonProperty("AllOnClearance") val allOnClearance: Boolean
) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<VariantDefinitionSummary> = PaperParcelVariantDefinitionSummary.CREATOR
    }

    override fun describeContents() = 0

    /**
     * Writing goes through the same generated class, so reading and writing stay in step.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelVariantDefinitionSummary.writeToParcel(this, dest, flags)
    }
}
