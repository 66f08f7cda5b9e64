/*
 * Holds one property's valuation, area, room, location and sale details read from JSON keys such
 * as "RateableValue", and passes it between Android components as a Parcelable whose reading and
 * writing are both handed to PaperParcelPropertyData.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Property data. Equality is based on [propertyDataId] only.
 */
data class PropertyData @JsonCreator constructor(
        @JsonProperty("RateableValue") val rateableValue: Int?,
        @JsonProperty("SituationNumber") val situationNumber: String? = null,
        @JsonProperty("Street") val street: String,
        @JsonProperty("PropertyType") val propertyType: String,
        @JsonProperty("PropertyTypeGroup") val propertyTypeGroup: PropertyDataPropertyType,
        @JsonProperty("Suburb") val suburb: String? = null,
        @JsonProperty("Town") val town: String? = null,
        @JsonProperty("RateableValuationDate") val rateableValuationDate: String? = null,
        @JsonProperty("FloorArea") val floorArea: Int?,
        @JsonProperty("LandArea") val landArea: Int?,
        @JsonProperty("Sales") val sales: List<SaleRecord>,
        @JsonProperty("Bedrooms") val bedrooms: Int?,
        @JsonProperty("Bathrooms") val bathrooms: Int?,
        @JsonProperty("Id") val propertyDataId: Int,
        @JsonProperty("Latitude") val latitude: Double,
        @JsonProperty("Longitude") val longitude: Double,
        @JsonProperty("PropertyDataGuid") val propertyDataGuid: String?
) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PropertyData> = PaperParcelPropertyData.CREATOR
    }

    /**
     * Replaces the data class equality, so records that differ in every field but propertyDataId
     * are equal, and a copy() with new sales still matches the original.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            // A null other gives a null class here, so it falls to false; an instance of a
            // subclass also fails this exact-class test.
            other?.javaClass != javaClass -> false
            else -> (other as PropertyData).propertyDataId == propertyDataId
        }
    }

    /**
     * Returns the id itself, so equal records, which share an id, always share a hash.
     */
    override fun hashCode(): Int {
        return propertyDataId
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelPropertyData.writeToParcel(this, dest, flags)

    override fun describeContents(): Int = 0
}
