/*
 * Describes one combination of options: an id, an optional GTIN, an image list, the OptionPair
 * choices that define it, and a ProductInventoryItem. writeToParcel writes these in declaration
 * order, with each OptionPair and the item nested inline, and createFromParcel reads them in the
 * same sequence.
 */
package nz.co.fenrevel.wrapper.model.product.options

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import nz.co.fenrevel.wrapper.model.product.ProductInventoryItem

data class ProductOptionSet @JsonCreator constructor(
    @param:JsonProperty("OptionSetId") val id: Long,
    @param:JsonProperty("GTIN") val gtin: String? = null,
    @param:JsonProperty("ImageList") val imageList: List<String>,
    @param:JsonProperty("Options") val options: List<OptionPair>,
    @param:JsonProperty("Item") val item: ProductInventoryItem
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        // gtin may be null. Parcel.writeString accepts null, and readString then returns null on
        // the way back.
        out.writeString(gtin)
        // This pairs with createStringArrayList on the read side. The non-null assertion there
        // holds because imageList itself is never null.
        out.writeStringList(imageList)
        out.writeInt(options.size)
        options.forEach { it.writeToParcel(out, flags) }
        // The item is written last and read last through ProductInventoryItem.CREATOR. Nothing of
        // this object follows it in the parcel.
        item.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<ProductOptionSet> {
        override fun createFromParcel(parcel: Parcel): ProductOptionSet =
            ProductOptionSet(
                id = parcel.readLong(),
                gtin = parcel.readString(),
                imageList = parcel.createStringArrayList()!!,
                options = parcel.readInt().let { size ->
                    ArrayList<OptionPair>(size).also { array ->
                        repeat(size) { array.add(OptionPair.createFromParcel(parcel)) }
                    }
                },
                item = ProductInventoryItem.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<ProductOptionSet?> = arrayOfNulls(size)
    }
}
