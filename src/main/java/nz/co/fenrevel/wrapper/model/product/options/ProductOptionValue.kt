/*
 * One allowed value of an option with an integer order, parcelled as a string and then an int.
 * ProductOption calls createFromParcel directly for each entry in its list.
 */
package nz.co.fenrevel.wrapper.model.product.options

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class ProductOptionValue @JsonCreator constructor(
    @param:JsonProperty("Value") val value: String,
    @param:JsonProperty("Order") val order: Int
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(value)
        out.writeInt(order)
    }

    companion object CREATOR : Parcelable.Creator<ProductOptionValue> {
        override fun createFromParcel(parcel: Parcel): ProductOptionValue =
            ProductOptionValue(parcel.readString()!!, parcel.readInt())

        /**
         * Lets Android allocate typed arrays of this class when it unparcels arrays. Every slot
         * starts as null.
         */
        override fun newArray(size: Int): Array<ProductOptionValue?> = arrayOfNulls(size)
    }
}
