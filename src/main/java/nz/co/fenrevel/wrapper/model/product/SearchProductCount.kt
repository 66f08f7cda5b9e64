/*
 * Pairs a product id with an integer count, read from the JSON keys "ProductId" and "Count" and
 * parcelled as a long and then an int. createFromParcel reads them back by position in that same
 * order, so reordering either side breaks the other.
 */
package nz.co.fenrevel.wrapper.model.product

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class SearchProductCount @JsonCreator constructor(
    @param:JsonProperty("ProductId") val productId: Long,
    @param:JsonProperty("Count") val count: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(productId)
        out.writeInt(count)
    }

    companion object CREATOR : Parcelable.Creator<SearchProductCount> {
        override fun createFromParcel(parcel: Parcel): SearchProductCount =
            SearchProductCount(parcel.readLong(), parcel.readInt())

        override fun newArray(size: Int): Array<SearchProductCount?> = arrayOfNulls(size)
    }
}
