/*
 * Describes one variant of a listing, built by Jackson from JSON keys through the annotated
 * constructor and parcelled for Android by the PaperParcel-generated PaperParcelVariant, which
 * both rebuilds it through CREATOR and writes it in writeToParcel. Sku is its only nullable
 * property.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

@PaperParcel
data class Variant @JsonCreator constructor(
        @JsonProperty("Sku") val sku: String?,
        @JsonProperty("Price") val price: Double,
        @JsonProperty("WasPrice") val wasPrice: Double,
        @JsonProperty("Quantity") val quantity: Int,
        @JsonProperty("Photos") val photos: List<ListingPhotos>,
        @JsonProperty("Options") val options: List<VariantOption>,
        @JsonProperty("ListingId") val listingId: String
) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Variant> = PaperParcelVariant.CREATOR
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelVariant.writeToParcel(this, dest, flags)
    }
}
