/*
 * Groups every ProductOptionSet of a product with the id of the default set and an optional sqid
 * string. The sets go first, as a count followed by each set inline, then the default id and sqid.
 * createFromParcel rebuilds the sets one by one before it reads the trailing fields.
 */
package nz.co.fenrevel.wrapper.model.product.options

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class ProductOptionSets @JsonCreator constructor(
    @param:JsonProperty("OptionSets") val optionsSets: List<ProductOptionSet>,
    @param:JsonProperty("DefaultOptionSetId") val defaultOptionSetId: Long,
    @param:JsonProperty("Sqid") val sqid: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(optionsSets.size)
        optionsSets.forEach { it.writeToParcel(out, flags) }
        // defaultOptionSetId is written after every nested set. Any change to a nested set's
        // layout therefore shifts where this long is read back.
        out.writeLong(defaultOptionSetId)
        // sqid may be null, and readString returns null for it in createFromParcel.
        out.writeString(sqid)
    }

    companion object CREATOR : Parcelable.Creator<ProductOptionSets> {
        override fun createFromParcel(parcel: Parcel): ProductOptionSets =
            ProductOptionSets(
                optionsSets = parcel.readInt().let { size ->
                    ArrayList<ProductOptionSet>(size).also { array ->
                        repeat(size) { array.add(ProductOptionSet.createFromParcel(parcel)) }
                    }
                },
                defaultOptionSetId = parcel.readLong(),
                sqid = parcel.readString()
            )

        override fun newArray(size: Int): Array<ProductOptionSets?> = arrayOfNulls(size)
    }
}
