/*
 * Describes a searched place read from JSON: exact-match id, address text, coordinates and
 * optional map bounds and place type. Jackson fills it through the annotated constructor, while
 * parceling goes through the PaperParcel-generated class.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import paperparcel.PaperParcel

@Instrumented
@PaperParcel
data class SearchedPlaceInformation @JsonCreator constructor(
        @JsonProperty("ExactMatchId")
        val exactMatchId: Int,
        @JsonProperty("SearchedAddress")
        val searchedAddress: String?,
        @JsonProperty("Latitude")
        val latitude: Double,
        @JsonProperty("Longitude")
        val longitude: Double,
        @JsonProperty("MapBounds")
        val mapBounds: MapBounds? = null,
        @JsonProperty("PlaceType")
        val placeType: PropertyDataPlaceType? = null
) : Parcelable {

    /**
     * Delegates to the generated writer so the written field order matches what CREATOR reads
     * back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelSearchedPlaceInformation.writeToParcel(this, dest, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchedPlaceInformation> = PaperParcelSearchedPlaceInformation.CREATOR
    }
}
