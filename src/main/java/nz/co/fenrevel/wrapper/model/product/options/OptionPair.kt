/*
 * Holds a name and value string pair from JSON and parcels it as two strings.
 */
package nz.co.fenrevel.wrapper.model.product.options

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class OptionPair @JsonCreator constructor(
    @param:JsonProperty("Name") val name: String,
    @param:JsonProperty("Value") val value: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<OptionPair> {
        /**
         * The first string read becomes name and the second becomes value, matching the order in
         * writeToParcel. Both reads assert non-null, so a null string in the parcel throws here.
         */
        override fun createFromParcel(parcel: Parcel): OptionPair =
            OptionPair(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<OptionPair?> = arrayOfNulls(size)
    }
}
