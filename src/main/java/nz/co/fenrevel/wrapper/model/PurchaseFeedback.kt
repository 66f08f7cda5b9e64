/*
 * Holds what the user may do with a purchase's feedback and the feedback placed and received,
 * either of which may be null. Jackson builds it through the annotated constructor. The
 * PaperParcelPurchaseFeedback helper does the parcelling: CREATOR reads instances back and
 * writeToParcel writes them, so the two must use the same layout.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import paperparcel.PaperParcel

@PaperParcel
@Instrumented
data class PurchaseFeedback @JsonCreator constructor(
        @JsonProperty("CanCreate") val canCreate: Boolean,
        @JsonProperty("CanEdit") val canEdit: Boolean,
        @JsonProperty("CanDelete") val canDelete: Boolean,
        @JsonProperty("FeedbackPlaced") val feedbackPlaced: FeedbackItem?,
        @JsonProperty("FeedbackReceived") val feedbackReceived: FeedbackItem?
) : RootModel(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseFeedback> = PaperParcelPurchaseFeedback.CREATOR
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelPurchaseFeedback.writeToParcel(this, dest, flags)
    }

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    override fun describeContents() = 0
}
