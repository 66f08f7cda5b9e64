/*
 * Requests creation of a job profile from an optional key and an optional saved-document id, bound
 * by Jackson to "Key" and "SavedDocumentId" and parcelled through PaperParcel.
 */
package nz.co.fenrevel.wrapper.model.request

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import paperparcel.PaperParcel

@PaperParcel
data class JobProfileCreateRequest @JsonCreator constructor(
    @JsonProperty("Key")
    val key: String? = null,
    @JsonProperty("SavedDocumentId")
    val savedDocumentId: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobProfileCreateRequest> = PaperParcelJobProfileCreateRequest.CREATOR
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelJobProfileCreateRequest.writeToParcel(this, dest, flags)
    }

    override fun describeContents() = 0
}
