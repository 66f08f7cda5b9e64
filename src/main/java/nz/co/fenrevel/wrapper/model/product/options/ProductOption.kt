/*
 * Names an option and lists its allowed ProductOptionValue entries. The parcel holds the name,
 * then a count, then each value's own fields written inline.
 */
package nz.co.fenrevel.wrapper.model.product.options

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class ProductOption @JsonCreator constructor(
    @param:JsonProperty("Name") val name: String,
    @param:JsonProperty("Values") val optionValues: List<ProductOptionValue>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        // The size prefix tells createFromParcel how many values to read back. An empty list
        // writes 0 and comes back as an empty ArrayList.
        out.writeInt(optionValues.size)
        optionValues.forEach { it.writeToParcel(out, flags) }
    }

    companion object CREATOR : Parcelable.Creator<ProductOption> {
        /**
         * Each value is read by calling ProductOptionValue.createFromParcel directly on this same
         * parcel. The nested bytes must therefore match ProductOptionValue.writeToParcel exactly.
         */
        override fun createFromParcel(parcel: Parcel): ProductOption =
            ProductOption(
                name = parcel.readString()!!,
                optionValues = parcel.readInt().let { size ->
                    ArrayList<ProductOptionValue>(size).also { array ->
                        repeat(size) { array.add(ProductOptionValue.createFromParcel(parcel)) }
                    }
                }
            )

        override fun newArray(size: Int): Array<ProductOption?> = arrayOfNulls(size)
    }
}
