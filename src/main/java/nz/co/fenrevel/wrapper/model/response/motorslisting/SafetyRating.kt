package nz.co.fenrevel.wrapper.model.response.motorslisting

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import paperparcel.PaperParcel

/**
 *
 * Safety rating for a car, including the maximum attainable safety rating, a rating disclaimer and a link to more details.
 *
 */

@Instrumented
@PaperParcel
data class SafetyRating @JsonCreator constructor(
        /**
         * The name of the safety provider, e.g. ANCAP
         */
        @param:JsonProperty("ProviderName")
        val providerName: String,

        /**
         * The safety rating awarded, e.g. 5.0
         */
        @param:JsonProperty("Rating")
        val rating: Double,

        /**
         * The maximum possible safety rating awarded, e.g. 5.0
         */
        @param:JsonProperty("RatingMax")
        val ratingMax: Double,

        /**
         * A disclaimer around the rating
         */
        @param:JsonProperty("Disclaimer")
        val disclaimer: String,

        /**
         * Popup URL
         */
        @param:JsonProperty("PopupUrl")
        val popupUrl: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SafetyRating> = PaperParcelSafetyRating.CREATOR
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int = 0

    /**
     * Field order on the wire is set by the generated PaperParcel code, so CREATOR and this write
     * must both come from it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelSafetyRating.writeToParcel(this, dest, flags)
    }
}
