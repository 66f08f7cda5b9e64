/*
 * Holds the criteria for a property insights search and turns them into query parameters. Two
 * values come through the JSON-bound constructor, and the rest are set afterwards, either one by
 * one or all four corners at once through setBounds. toFilters then reads them all into an ordered
 * map. The object can also travel as a Parcelable: writeToParcel and CREATOR hand that work to the
 * generated PaperParcelPropertyInsightsDataCriteria class.
 */
package nz.co.fenrevel.wrapper.model.request

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import nz.co.fenrevel.wrapper.model.PropertyDataPropertyType
import nz.co.fenrevel.wrapper.model.PropertyInsightsSearchType
import paperparcel.PaperParcel

@PaperParcel
data class PropertyInsightsDataCriteria @JvmOverloads @JsonCreator constructor(
    @JsonProperty("EarliestSoldDate") val earliestSoldDate: Date? = null,
    @JsonProperty("MaxLocations") var maxLocations: Int? = 50
) : Parcelable {

    /**
     * These are declared in the body, so the data class's equals, hashCode, toString and copy
     * leave them out. Each starts as null, and toFilters drops it until it is set.
     */
    var aspectRatioWidth: Double? = null
    var aspectRatioHeight: Double? = null
    var areaSquareMeters: Int? = null
    var longitudeMax: Double? = null
    /**
     * An empty list counts as unset. A list of two types becomes "a,b" from their stringValue,
     * joined in list order.
     */
    var propertyTypes: List<PropertyDataPropertyType>? = null
    var priceMin: Int? = null
    var priceMax: Int? = null
    var placeId: String? = null
    var latitudeMax: Double? = null
    var longitudeMin: Double? = null
    var latitudeMin: Double? = null
    var searchType: PropertyInsightsSearchType? = null

    /**
     * The search area by its north-east and south-west corners.
     */
    fun setBounds(latitudeMax: Double, longitudeMax: Double, latitudeMin: Double, longitudeMin: Double) {
        this.latitudeMax = latitudeMax
        this.longitudeMax = longitudeMax
        this.latitudeMin = latitudeMin
        this.longitudeMin = longitudeMin
    }

    /**
     * The criteria as the search's query parameters, by their API names; values not set are left
     * out, the date goes as yyyy-MM-dd and the property types as a comma-separated list.
     */
    fun toFilters(): Map<String, Any> = linkedMapOf(
        "EarliestSoldDate" to earliestSoldDate?.let { SimpleDateFormat("yyyy-MM-dd", Locale.US).format(it) },
        "MaxLocations" to maxLocations,
        "AspectRatioWidth" to aspectRatioWidth,
        "AspectRatioHeight" to aspectRatioHeight,
        "AreaSquareMeters" to areaSquareMeters,
        "PropertyTypes" to propertyTypes?.takeIf { it.isNotEmpty() }?.joinToString(",") { it.stringValue },
        "PriceMin" to priceMin,
        "PriceMax" to priceMax,
        "PlaceId" to placeId,
        "LatitudeMax" to latitudeMax,
        "LongitudeMax" to longitudeMax,
        "LatitudeMin" to latitudeMin,
        "LongitudeMin" to longitudeMin,
        "SearchType" to searchType?.stringValue
    ).filterValues { it != null }.mapValues { it.value!! }

    /**
     * No file descriptors are written, so no special content is reported.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelPropertyInsightsDataCriteria.writeToParcel(this, dest, flags)
    }

    companion object {
        @Suppress("UNUSED")
        @JvmField
        val CREATOR: Parcelable.Creator<PropertyInsightsDataCriteria> = PaperParcelPropertyInsightsDataCriteria.CREATOR
    }
}
