/*
 * Carries an edit to an existing feedback entry (its type code, new text and id), which Jackson
 * binds from JSON through the constructor and the PaperParcel helper parcels.
 */
package nz.co.fenrevel.wrapper.model.request

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import paperparcel.PaperParcel

@PaperParcel
data class FeedbackUpdateRequest @JsonCreator constructor(
    @JsonProperty("FeedbackType")
    val feedbackType: Int,
    @JsonProperty("Text")
    val text: String,
    @JsonProperty("FeedbackId")
    val feedbackId: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedbackUpdateRequest> = PaperParcelFeedbackUpdateRequest.CREATOR
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelFeedbackUpdateRequest.writeToParcel(this, dest, flags)
    }

    /**
     * Zero says the parcelled data holds no file descriptors.
     */
    override fun describeContents() = 0
}
