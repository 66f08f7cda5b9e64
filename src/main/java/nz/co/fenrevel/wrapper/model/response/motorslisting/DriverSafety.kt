/*
 * Holds a driver-safety score and its scale maximum from JSON, and parcels them as a double
 * followed by an int.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class DriverSafety @JsonCreator constructor(
        @JsonProperty("Rating") val rating: Double,
        @JsonProperty("RatingMax") val ratingMax: Int
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This order must match createFromParcel below, which reads the double first and then the
        // int. Swapping either side would misread both values.
        dest.writeDouble(rating)
        dest.writeInt(ratingMax)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DriverSafety> {
            override fun createFromParcel(source: Parcel) = DriverSafety(
                    source.readDouble(),
                    source.readInt())

            override fun newArray(size: Int): Array<DriverSafety?> = arrayOfNulls(size)
        }
    }
}
