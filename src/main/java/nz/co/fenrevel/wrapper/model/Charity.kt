/*
 * Describes a charity from JSON: an integer type code, light and dark image sources, a description
 * and a tagline. It parcels these fields by hand, and Creator rebuilds the object from them.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class Charity @JsonCreator constructor(
    @JsonProperty("CharityType") val charityType: Int,
    @JsonProperty("ImageSource") val imageSource: String?,
    @JsonProperty("DarkModeImageSource") val darkModeImageSource: String?,
    @JsonProperty("Description") val description: String?,
    @JsonProperty("Tagline") val tagline: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order is one int and then four strings. createFromParcel reads them back by
        // position, so both methods must keep the same sequence.
        parcel.writeInt(charityType)
        parcel.writeString(imageSource)
        parcel.writeString(darkModeImageSource)
        parcel.writeString(description)
        parcel.writeString(tagline)
    }

    class Creator : Parcelable.Creator<Charity> {
        override fun createFromParcel(parcel: Parcel): Charity {
            // The arguments follow constructor order. The four string fields share one type, so
            // swapping two readString calls would compile but mix up values, for example putting
            // the tagline into description.
            return Charity(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * The array is sized for the framework and holds only nulls, which the framework fills.
         */
        override fun newArray(size: Int): Array<Charity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Charity> = Creator()
    }
}
