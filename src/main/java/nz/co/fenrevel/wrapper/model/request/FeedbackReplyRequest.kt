/*
 * Holds a feedback reply: Jackson fills it from the "FeedbackId" and "Text" keys through the
 * annotated constructor, and the PaperParcel helper handles Parcel reads and writes.
 */
package nz.co.fenrevel.wrapper.model.request

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import paperparcel.PaperParcel

@PaperParcel
data class FeedbackReplyRequest @JsonCreator constructor(
    @JsonProperty("FeedbackId")
    val feedbackId: Int,
    @JsonProperty("Text")
    val text: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedbackReplyRequest> = PaperParcelFeedbackReplyRequest.CREATOR
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelFeedbackReplyRequest.writeToParcel(this, dest, flags)
    }

    override fun describeContents() = 0
}
