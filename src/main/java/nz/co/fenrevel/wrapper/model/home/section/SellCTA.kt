/*
 * Holds one sell call-to-action that Jackson builds from the JSON keys Title, Subtitle and Type.
 * It is also a Parcelable, so Android can pass it between components. writeToParcel writes the
 * three strings in field order, and createFromParcel reads them back in that same order, so the
 * two methods must change together.
 */
package nz.co.fenrevel.wrapper.model.home.section

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SellCTA @JsonCreator constructor(
    @JsonProperty("Title") val title: String,
    @JsonProperty("Subtitle") val subtitle: String? = null,
    @JsonProperty("Type") val type: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SellCTA> {
        override fun createFromParcel(parcel: Parcel): SellCTA {
            // Only subtitle may come back null. A null title or type throws at the !!.
            return SellCTA(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SellCTA?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(type)
    }
}
