/*
 * Holds a search's matched id, address, coordinates, map bounds and place type, built by Jackson
 * from JSON keys and passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must stay in step: fields are written and read back in the same order,
 * and each nullable number or nested bounds is preceded by an int presence flag.
 */
package nz.co.fenrevel.wrapper.model.response.insightsdetails

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class InsightsSearchInformation @JsonCreator constructor(
    @param:JsonProperty("ExactMatchId") val exactMatchId: Int? = null,
    @param:JsonProperty("SearchedAddress") val searchedAddress: String? = null,
    @param:JsonProperty("Latitude") val latitude: Double? = null,
    @param:JsonProperty("Longitude") val longitude: Double? = null,
    @param:JsonProperty("MapBounds") val mapBounds: MapBounds? = null,
    @param:JsonProperty("PlaceType") val placeType: PlaceType
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // Flag 0 alone means null, and flag 1 is followed by the value, so the sequence 1, 42
            // restores exactMatchId 42.
            if (exactMatchId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(exactMatchId)
            }
            // writeString takes null directly, so the address needs no presence flag.
            writeString(searchedAddress)
            if (latitude == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(latitude)
            }
            if (longitude == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(longitude)
            }
            if (mapBounds == null) {
                writeInt(0)
            } else {
                writeInt(1)
                mapBounds.writeToParcel(this, flags)
            }
            // The place type is stored by constant name and restored with valueOf, so renaming a
            // PlaceType constant breaks reading parcels written before the rename.
            writeString(placeType.name)
        }
    }

    class Creator : Parcelable.Creator<InsightsSearchInformation> {
        override fun createFromParcel(parcel: Parcel): InsightsSearchInformation {
            return parcel.run {
                // Kotlin evaluates arguments left to right, so each presence flag is read just
                // before its value, in step with writeToParcel.
                InsightsSearchInformation(
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    if (readInt() == 0) null else readDouble(),
                    if (readInt() == 0) null else readDouble(),
                    if (readInt() == 0) null else MapBounds.CREATOR.createFromParcel(parcel),
                    PlaceType.valueOf(readString()!!)
                )
            }
        }

        override fun newArray(size: Int) = arrayOfNulls<InsightsSearchInformation>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InsightsSearchInformation> = Creator()
    }
}
