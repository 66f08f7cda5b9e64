/*
 * Holds one deal promotion that Jackson builds from JSON and that moves between Android components
 * as a Parcelable. Title and both dates are non-null parameters, so Kotlin's null checks reject a
 * null for them during construction, while the subtitle, terms, as-at date, banner image and both
 * colours may be missing. Colours stay as raw strings here, with no parsing.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import paperparcel.PaperParcel
import java.util.Date

@Instrumented
@PaperParcel
data class DealPromotionInfo @JsonCreator constructor(
    @JsonProperty("Id")
    val id: Int,

    @JsonProperty("Title")
    val title: String,

    @JsonProperty("SubTitle")
    val subTitle: String?,

    @JsonProperty("TermsAndConditions")
    val termsAndConditions: String?,

    @JsonProperty("IsActive")
    val isActive: Boolean,

    @JsonProperty("StartDateTime")
    val startDateTime: Date,

    @JsonProperty("EndDateTime")
    val endDateTime: Date,

    @JsonProperty("AsAt")
    val asAt: Date?,

    @JsonProperty("LargeBannerImage")
    val largeBannerImage: LargeBannerImage?,

    @JsonProperty("TextBackgroundColour")
    val textBackgroundColour: String?,

    @JsonProperty("TermsBackgroundColour")
    val termsBackgroundColour: String?
) : Parcelable {
    /**
     * Writing goes through the same generated PaperParcelDealPromotionInfo class that backs
     * CREATOR, so the order of written fields matches the order they are read back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelDealPromotionInfo.writeToParcel(this, dest, flags)
    }

    /**
     * Zero means no special objects such as file descriptors are in the parcel.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DealPromotionInfo> = PaperParcelDealPromotionInfo.CREATOR
    }
}
