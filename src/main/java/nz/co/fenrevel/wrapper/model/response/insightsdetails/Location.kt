package nz.co.fenrevel.wrapper.model.response.insightsdetails

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A corner of insights map bounds.
 */
@Instrumented
data class Location @JsonCreator constructor(
    @param:JsonProperty("Latitude") val latitude: Double,
    @param:JsonProperty("Longitude") val longitude: Double
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Location> = object : Parcelable.Creator<Location> {
            override fun createFromParcel(parcel: Parcel) = Location(parcel.readDouble(), parcel.readDouble())

            override fun newArray(size: Int) = arrayOfNulls<Location>(size)
        }
    }
}
