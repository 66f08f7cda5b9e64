/*
 * Holds the optional top-left and bottom-right Locations of a map area, parsed from JSON and
 * nested inside InsightsSearchInformation's parcel. Each corner is written as an int presence flag
 * followed, when present, by the Location's own parcel data. The Creator reads the corners back in
 * that same order, first the flag and then the Location.
 */
package nz.co.fenrevel.wrapper.model.response.insightsdetails

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class MapBounds @JsonCreator constructor(
    @param:JsonProperty("TopLeftBound") val topLeftBound: Location? = null,
    @param:JsonProperty("BottomRightBound") val bottomRightBound: Location? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            if (topLeftBound == null) {
                writeInt(0)
            } else {
                writeInt(1)
                topLeftBound.writeToParcel(this, flags)
            }
            if (bottomRightBound == null) {
                writeInt(0)
            } else {
                writeInt(1)
                bottomRightBound.writeToParcel(this, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<MapBounds> {
        override fun createFromParcel(parcel: Parcel): MapBounds {
            return parcel.run {
                MapBounds(
                    if (readInt() == 0) null else Location.CREATOR.createFromParcel(parcel),
                    if (readInt() != 0) Location.CREATOR.createFromParcel(parcel) else null
                )
            }
        }

        override fun newArray(size: Int) = arrayOfNulls<MapBounds>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MapBounds> = MapBounds.Creator()
    }
}
