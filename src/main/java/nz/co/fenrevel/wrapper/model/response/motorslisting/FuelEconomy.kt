/*
 * Holds fuel-economy figures from JSON: a rating out of ratingMax, an optional annual cost, litres
 * per 100 km and disclaimer, and a popup URL. All parcelling is handed to PaperParcelFuelEconomy.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import paperparcel.PaperParcel

@PaperParcel
@Instrumented
data class FuelEconomy @JsonCreator constructor(
        @JsonProperty("Rating") val rating: Double,
        @JsonProperty("RatingMax") val ratingMax: Double,
        @JsonProperty("AnnualCost") val annualCost: Int?,
        @JsonProperty("LitresPer100Km") val litresPer100Km: Double?,
        @JsonProperty("Disclaimer") val disclaimer: String?,
        @JsonProperty("PopupUrl") val popupUrl: String
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Writing and CREATOR both go through PaperParcelFuelEconomy, so the parcel layout and the
     * handling of the nullable fields are set there, not here.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelFuelEconomy.writeToParcel(this, dest, flags)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FuelEconomy> = PaperParcelFuelEconomy.CREATOR
    }
}
