/*
 * Stores a selling pick-up location as suburb, district and region id-name pairs read from JSON,
 * with parceling routed through the PaperParcel-generated companion class.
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
data class SellingPreferencesPickUpLocation @JsonCreator constructor(
        @JsonProperty("SuburbId")
        val suburbId: Int,
        @JsonProperty("SuburbName")
        val suburbName: String,
        @JsonProperty("DistrictId")
        val districtId: Int,
        @JsonProperty("DistrictName")
        val districtName: String,
        @JsonProperty("RegionId")
        val regionId: Int,
        @JsonProperty("RegionName")
        val regionName: String
) : Parcelable {

    /**
     * Uses the generated writer so the field order stays in step with the generated CREATOR.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelSellingPreferencesPickUpLocation.writeToParcel(this, dest, flags)
    }

    /**
     * Zero reports that the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int = 0

    companion object {
        /**
         * Android locates this static field by name when it recreates the object, so it must stay
         * public and named CREATOR.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SellingPreferencesPickUpLocation> = PaperParcelSellingPreferencesPickUpLocation.CREATOR
    }
}
