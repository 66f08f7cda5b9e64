/*
 * Carries one inventory entry built by Jackson: an id, optional listing text, a price, a seller, a
 * payment flag and optional shipping details. The entry is copied through a Parcel, with the write
 * and read sides mirroring each other field by field. The boolean and the presence of shipping
 * details are both encoded as ints. The seller goes through writeParcelable and readParcelable,
 * while shipping details are written inline and read back directly with ShippingDetails.CREATOR.
 */
package nz.co.fenrevel.wrapper.model.product

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import nz.co.fenrevel.wrapper.model.Member
import nz.co.fenrevel.wrapper.model.ShippingDetails

data class ProductInventoryItem @JsonCreator constructor(
    @JsonProperty("InventoryItemId") val inventoryItemId: Long,
    @JsonProperty("ListingDescription") val description: String? = null,
    @JsonProperty("Price") val price: Double,
    @JsonProperty("Seller") val seller: Member,
    @JsonProperty("HasAfterpay") val hasAfterPay: Boolean,
    @JsonProperty("ShippingDetails") val shippingDetails: ShippingDetails? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(inventoryItemId)
        parcel.writeString(description)
        parcel.writeDouble(price)
        parcel.writeParcelable(seller, flags)
        // true is stored as 1 and false as 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (hasAfterPay) 1 else 0)
        // This presence marker is 0 when nothing follows and 1 when a ShippingDetails block comes
        // next. Without it, the reader could not tell whether to consume one.
        parcel.writeInt(if (shippingDetails == null) 0 else 1)
        shippingDetails?.writeToParcel(parcel, flags)
    }

    class Creator : Parcelable.Creator<ProductInventoryItem> {
        override fun createFromParcel(parcel: Parcel): ProductInventoryItem {
            // Kotlin evaluates named arguments in the order they are written, so these reads
            // happen in the same sequence as the writes.
            return ProductInventoryItem(
                inventoryItemId = parcel.readLong(),
                description = parcel.readString(),
                price = parcel.readDouble(),
                seller = parcel.readParcelable(ProductInventoryItem::class.java.classLoader)!!,
                hasAfterPay = parcel.readInt() != 0,
                shippingDetails = if (parcel.readInt() == 0) null else ShippingDetails.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<ProductInventoryItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductInventoryItem> = Creator()
    }
}
