/*
 * Holds one property's details, deserialized from JSON by Jackson, and lets it pass between
 * Android components as a Parcelable. writeToParcel flattens the fields in a fixed sequence, and
 * CREATOR.createFromParcel reads them back in that same sequence, so the two must always be
 * changed together. Each nullable number and the nested LatestSale is preceded by an int flag: 1
 * when present and 0 when null. Strings and the date are written directly, since Parcel can carry
 * null for them.
 */
package nz.co.fenrevel.wrapper.model.response.insightsdetails

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date

/**
 * POJO to represent InsightsData.
 */
@Instrumented
data class InsightsData @JsonCreator constructor(
    @JsonProperty("Id") var id: Int,
    @JsonProperty("SituationNumber") var situationNumber: String? = null,
    @JsonProperty("Street") var street: String? = null,
    @JsonProperty("Suburb") var suburb: String? = null,
    @JsonProperty("Town") var town: String? = null,
    @JsonProperty("Bedrooms") var bedrooms: Int? = null,
    @JsonProperty("Bathrooms") var bathrooms: Int? = null,
    @JsonProperty("FloorArea") var floorArea: Int? = null,
    @JsonProperty("LandArea") var landArea: Int? = null,
    @JsonProperty("RateableValue") var rateableValue: Int? = null,
    @JsonProperty("RateableValuationDate") var rateableValuationDate: Date? = null,
    @JsonProperty("Latitude") var latitude: Double? = null,
    @JsonProperty("Longitude") var longitude: Double? = null,
    @JsonProperty("LatestSale") var latestSale: LatestSale? = null,
    @JsonProperty("PropertyDataGuid") var propertyDataGuid: String,
    @JsonProperty("AvmPrediction") var avmPrediction: Int? = null,
    @JsonProperty("PropertyType") var propertyType: String?
) : Parcelable {

    /**
     * Rebuilds instances from a Parcel. Android looks up a static field named CREATOR on
     * Parcelable classes, which is why the companion carries that name.
     */
    companion object CREATOR : Parcelable.Creator<InsightsData> {
        override fun createFromParcel(parcel: Parcel): InsightsData {
            // Each argument consumes the parcel in the order writeToParcel wrote it. For flagged
            // fields, the first readInt is the flag, and a second read fetches the value only when
            // the flag is non-zero. For example, bedrooms = 3 is written as 1 then 3 and reads
            // back as 3, while null is written as a lone 0 and reads back as null. Because the
            // flag is separate from the value, a real count of 0 still survives the round trip.
            return InsightsData(
                id = parcel.readInt(),
                situationNumber = parcel.readString(),
                street = parcel.readString(),
                suburb = parcel.readString(),
                town = parcel.readString(),
                bedrooms = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                bathrooms = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                floorArea = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                landArea = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                rateableValue = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                rateableValuationDate = parcel.readSerializable() as Date?,
                latitude = parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                longitude = parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                latestSale = parcel.readInt().let { if (it == 0) null else LatestSale.CREATOR.createFromParcel(parcel) },
                propertyDataGuid = parcel.readString()!!,
                avmPrediction = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                propertyType = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<InsightsData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the contract with createFromParcel. Adding or reordering a write
     * without the matching read shifts every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(situationNumber)
        dest.writeString(street)
        dest.writeString(suburb)
        dest.writeString(town)
        dest.writeInt(bedrooms?.let { 1 } ?: 0)
        bedrooms?.let { dest.writeInt(it) }
        dest.writeInt(bathrooms?.let { 1 } ?: 0)
        bathrooms?.let { dest.writeInt(it) }
        dest.writeInt(floorArea?.let { 1 } ?: 0)
        floorArea?.let { dest.writeInt(it) }
        dest.writeInt(landArea?.let { 1 } ?: 0)
        landArea?.let { dest.writeInt(it) }
        dest.writeInt(rateableValue?.let { 1 } ?: 0)
        rateableValue?.let { dest.writeInt(it) }
        dest.writeSerializable(rateableValuationDate)
        dest.writeInt(latitude?.let { 1 } ?: 0)
        latitude?.let { dest.writeDouble(it) }
        dest.writeInt(longitude?.let { 1 } ?: 0)
        longitude?.let { dest.writeDouble(it) }
        dest.writeInt(latestSale?.let { 1 } ?: 0)
        latestSale?.writeToParcel(dest, flags)
        // propertyDataGuid is non-null here, so the !! in createFromParcel holds for parcels
        // written by this method.
        dest.writeString(propertyDataGuid)
        dest.writeInt(avmPrediction?.let { 1 } ?: 0)
        avmPrediction?.let { dest.writeInt(it) }
        dest.writeString(propertyType)
    }
}
