/*
 * Holds one product's details, which Jackson builds from JSON through the annotated constructor,
 * and copies them into an Android Parcel and back. A Parcel stores no field names, so
 * writeToParcel and Creator.createFromParcel must handle the same fields in the same order and
 * with the same types. The options list is written as a count followed by each option's own parcel
 * data, and the reader calls ProductOption.CREATOR once for each counted entry. The framework
 * finds the companion's CREATOR field to rebuild instances.
 */
package nz.co.fenrevel.wrapper.model.product

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import nz.co.fenrevel.wrapper.model.product.options.ProductOption

data class ProductInformation @JsonCreator constructor(
    @JsonProperty("ProductId") val productId: Long,
    @JsonProperty("Title") val title: String,
    @JsonProperty("Description") val description: String,
    @JsonProperty("PrimaryImage") val primaryImage: String? = null,
    @JsonProperty("ImageList") val imageList: List<String>,
    @JsonProperty("Options") val productOptions: List<ProductOption>,
    @JsonProperty("Descriptions") val descriptions: List<String>
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(productId)
        parcel.writeString(title)
        parcel.writeString(description)
        // writeString accepts null, so a missing primary image is read back as null at the
        // matching readString step.
        parcel.writeString(primaryImage)
        parcel.writeStringList(imageList)
        // The count goes first so the reader knows how many option records follow. For example, 3
        // options write 3 and then three option blocks back to back.
        parcel.writeInt(productOptions.size)
        productOptions.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(descriptions)
    }

    class Creator : Parcelable.Creator<ProductInformation> {
        override fun createFromParcel(parcel: Parcel): ProductInformation {
            val productId = parcel.readLong()
            // The non-null strings and lists are asserted with !!, so a parcel that held null at
            // these positions throws instead of building an object.
            val title = parcel.readString()!!
            val description = parcel.readString()!!
            val primaryImage = parcel.readString()
            val imageList = parcel.createStringArrayList()!!
            val productOptionsSize = parcel.readInt()
            // Capacity comes from the stored count. A count of 0 gives an empty list and skips the
            // loop.
            val productOptions = ArrayList<ProductOption>(productOptionsSize)
            for (i in 0 until productOptionsSize) {
                productOptions.add(ProductOption.CREATOR.createFromParcel(parcel))
            }
            val descriptions = parcel.createStringArrayList()!!
            return ProductInformation(
                productId, title, description,
                primaryImage, imageList, productOptions, descriptions
            )
        }

        override fun newArray(size: Int): Array<ProductInformation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductInformation> = Creator()
    }
}
