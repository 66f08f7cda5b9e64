/*
 * Holds one page of inventory items together with paging counts, an option set id and a sqid
 * string, and passes the page through a Parcel. Items are written as a count followed by each
 * ProductInventoryItem's own parcel data. The reader therefore calls ProductInventoryItem.CREATOR
 * exactly that many times before reading the trailing sqid.
 */
package nz.co.fenrevel.wrapper.model.product

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class ProductInventoryItems @JsonCreator constructor(
    @JsonProperty("TotalCount") val totalCount: Int,
    @JsonProperty("Page") val page: Int,
    @JsonProperty("PageSize") val pageSize: Int,
    @JsonProperty("OptionSetId") val optionSetId: Long,
    @JsonProperty("List") val inventoryItems: List<ProductInventoryItem>,
    @JsonProperty("Sqid") val sqid: String?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(totalCount)
        parcel.writeInt(page)
        parcel.writeInt(pageSize)
        parcel.writeLong(optionSetId)
        // If an item's writer and its Creator disagree on how many values to handle, every later
        // item and the sqid are read from the wrong position.
        parcel.writeInt(inventoryItems.size)
        inventoryItems.forEach {
            it.writeToParcel(parcel, flags)
        }
        // The sqid is written last, so it must be read only after all items have been consumed. A
        // null value comes back as null.
        parcel.writeString(sqid)
    }

    class Creator : Parcelable.Creator<ProductInventoryItems> {
        override fun createFromParcel(parcel: Parcel): ProductInventoryItems {
            val totalCount = parcel.readInt()
            val page = parcel.readInt()
            val pageSize = parcel.readInt()
            val optionSetId = parcel.readLong()
            val inventoryItemsSize = parcel.readInt()
            // Capacity is taken from the stored count. A count of 0 gives an empty list and the
            // loop does not run.
            val inventoryItems = ArrayList<ProductInventoryItem>(inventoryItemsSize)
            for (i in 0 until inventoryItemsSize) {
                inventoryItems.add(ProductInventoryItem.CREATOR.createFromParcel(parcel))
            }
            val sqid = parcel.readString()
            return ProductInventoryItems(
                totalCount, page, pageSize,
                optionSetId, inventoryItems, sqid
            )
        }

        /**
         * Returns a null-filled array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<ProductInventoryItems?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductInventoryItems> = Creator()
    }
}
