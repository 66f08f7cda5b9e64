/*
 * Holds a property record that Jackson builds from JSON keys such as "Id" and "Street" and that
 * Android passes between components as a Parcelable. Jackson calls the annotated constructor and
 * matches each JSON key to its parameter, and the same key also annotates the backing field.
 * Writing to a Parcel and the CREATOR both hand off to the PaperParcel-generated
 * PaperParcelPropertyRVData, so writing and reading share one generated layout.
 */
package nz.co.fenrevel.wrapper.model.response.propertydetails

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import java.util.Date

import nz.co.fenrevel.wrapper.model.response.Sale

import paperparcel.PaperParcel

/**
 * PaperParcel's processor generates PaperParcelPropertyRVData from this constructor. Adding,
 * removing or retyping a property changes that generated code. id, latitude, longitude and
 * propertyDataGuid are non-null with no default. The other parameters are nullable and default to
 * null when the constructor is called from Kotlin.
 */
@PaperParcel
data class PropertyRVData @JsonCreator constructor(
        @field:JsonProperty("Id") @param:JsonProperty("Id") val id: Int,
        @field:JsonProperty("SituationNumber") @param:JsonProperty("SituationNumber") val situationNumber: String? = null,
        @field:JsonProperty("Street") @param:JsonProperty("Street") val street: String? = null,
        @field:JsonProperty("Suburb") @param:JsonProperty("Suburb") val suburb: String? = null,
        @field:JsonProperty("Town") @param:JsonProperty("Town") val town: String? = null,
        @field:JsonProperty("Bedrooms") @param:JsonProperty("Bedrooms") val bedrooms: Int? = null,
        @field:JsonProperty("Bathrooms") @param:JsonProperty("Bathrooms") val bathrooms: Int? = null,
        @field:JsonProperty("FloorArea") @param:JsonProperty("FloorArea") val floorArea: Int? = null,
        @field:JsonProperty("LandArea") @param:JsonProperty("LandArea") val landArea: Int? = null,
        @field:JsonProperty("RateableValue") @param:JsonProperty("RateableValue") val rateableValue: Int? = null,
        @field:JsonProperty("RateableValuationDate") @param:JsonProperty("RateableValuationDate") val rateableValuationDate: Date? = null,
        @field:JsonProperty("Latitude") @param:JsonProperty("Latitude") val latitude: Double,
        @field:JsonProperty("Longitude") @param:JsonProperty("Longitude") val longitude: Double,
        @field:JsonProperty("PropertyType") @param:JsonProperty("PropertyType") val propertyType: String? = null,
        @field:JsonProperty("PropertyTypeGroup") @param:JsonProperty("PropertyTypeGroup") val propertyTypeGroup: String? = null,
        @field:JsonProperty("Sales") @param:JsonProperty("Sales") val sales: List<Sale>? = null,
        @field:JsonProperty("PropertyDataGuid") @param:JsonProperty("PropertyDataGuid") val propertyDataGuid: String) : Parcelable
{
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PropertyRVData> = PaperParcelPropertyRVData.CREATOR
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Serialization is left wholly to the generated writer, so it stays in step with what
        // CREATOR reads back.
        PaperParcelPropertyRVData.writeToParcel(this, dest, flags)
    }

    override fun describeContents(): Int {
        // Returning 0 declares that the parcel contents carry no file descriptors.
        return 0
    }
}
