/*
 * Holds one product's id, title, image string and optional lowest price, built by Jackson from a
 * JSON object with capitalised keys and passed between Android components through a Parcel.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order and with the
 * same types.
 */
package nz.co.fenrevel.wrapper.model.product

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class ProductSummary @JsonCreator constructor(
    @param:JsonProperty("ProductId") val productId: Long,
    @param:JsonProperty("Title") val title: String,
    @param:JsonProperty("PrimaryImage") val primaryImage: String,
    @param:JsonProperty("LowestPrice") val lowestPrice: Double? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(productId)
        out.writeString(title)
        out.writeString(primaryImage)
        // A marker int goes before the price so that a null survives the round trip: 0 means no
        // price, and 1 means a double follows. createFromParcel reads this marker before it
        // decides whether to read a double.
        if (lowestPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(lowestPrice)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProductSummary> {
        override fun createFromParcel(parcel: Parcel): ProductSummary =
            ProductSummary(
                productId = parcel.readLong(),
                title = parcel.readString()!!,
                primaryImage = parcel.readString()!!,
                lowestPrice = if (parcel.readInt() == 0) null else parcel.readDouble()
            )

        override fun newArray(size: Int): Array<ProductSummary?> = arrayOfNulls(size)
    }
}
