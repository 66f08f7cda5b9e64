/*
 * Describes a destination for travel-time calculations. Jackson builds it from JSON properties of
 * the same names, and it moves between Android components as a Parcelable. latLng turns the stored
 * coordinates into a Maps point.
 */
package nz.co.fenrevel.property.feature.listingdetails.data

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.android.gms.maps.model.LatLng

/**
 * Contains the required data model attributes to interpret and define a travelling anchor, and consequent
 * destination for the [TravelTime] calculations.
 */
data class TravelDestination @JsonCreator constructor(
    @JsonProperty("id") val id: String,
    @JsonProperty("address") val address: String,
    @JsonProperty("name") val name: String,
    @JsonProperty("latitude") val latitude: Double,
    @JsonProperty("longitude") val longitude: Double,
    @JsonProperty("customLabel") var customLabel: String? = null
) : Parcelable {
    /** Provides the [LatLng] point location from instance data; [latitude] & [longitude] attributes. */
    fun latLng() = LatLng(latitude, longitude)

    override fun describeContents() = 0

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in the same
     * order. Changing one without the other shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(id)
            writeString(address)
            writeString(name)
            writeDouble(latitude)
            writeDouble(longitude)
            writeString(customLabel)
        }
    }

    /**
     * Android looks up a static field named CREATOR, and naming the companion CREATOR provides it.
     */
    companion object CREATOR : Parcelable.Creator<TravelDestination> {
        override fun createFromParcel(source: Parcel) = TravelDestination(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readDouble(),
            source.readDouble(),
            source.readString()
        )

        override fun newArray(size: Int): Array<TravelDestination?> = arrayOfNulls(size)
    }
}
