/*
 * Holds a listing's CO2 text, star score and scale maximum from JSON, and parcels them as a
 * string, a double and an int.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class Co2Emissions @JsonCreator constructor(
        @JsonProperty("Co2Text") val co2Text: String?,
        @JsonProperty("Co2Stars") val co2Stars: Double,
        @JsonProperty("RatingMax") val ratingMax: Int
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // co2Text may be null, and readString in CREATOR returns that null again. The write order
        // of string, double, int must match createFromParcel exactly.
        dest.writeString(co2Text)
        dest.writeDouble(co2Stars)
        dest.writeInt(ratingMax)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Co2Emissions> {
            override fun createFromParcel(source: Parcel) = Co2Emissions(
                    source.readString(),
                    source.readDouble(),
                    source.readInt())

            override fun newArray(size: Int): Array<Co2Emissions?> = arrayOfNulls(size)
        }
    }
}
